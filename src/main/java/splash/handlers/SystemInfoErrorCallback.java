/*
 * Failure handler for the system info request. It only sets loadingState to true: it leaves the
 * loading indicator as it was and, unlike the success path, starts no user info request.
 */
package splash.handlers;

import com.ralsatia.qz.ui.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 请求系统信息失败回调
 *
 * Function1<Exception, Unit>实现，处理请求系统信息异常情况
 *
 * @param viewModel SplashViewModel实例，用于更新LiveData
 *
 * @return Unit
 *
 */
public final class SystemInfoErrorCallback extends Lambda<Unit> implements Function1<Exception, Unit> {

    public final SplashViewModel viewModel;

    public SystemInfoErrorCallback(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Exception exception) {
        // 标记加载失败
        viewModel.getLoadingState().setValue(true);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
