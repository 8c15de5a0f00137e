/*
 * Handles a successful system info reply: it hides the loading indicator, publishes a non-null
 * result to systemInfoState, and then launches the user info request in the view model scope. The
 * user request runs whether or not the body was null.
 */
package splash.handlers;

import com.ralsatia.library_base.base.LoadingBean;
import com.ralsatia.qz.bean.SystemInfoBean;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 请求系统信息成功回调
 *
 * Function1<SystemInfoBean, Unit>实现，处理服务端返回的SystemInfoBean数据
 *
 * @param viewModel SplashViewModel实例，用于更新LiveData和协程管理
 *
 * @return Unit
 *
 */
public final class SystemInfoCallback extends Lambda<Unit> implements Function1<SystemInfoBean, Unit> {

    public final SplashViewModel viewModel;

    public SystemInfoCallback(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(SystemInfoBean systemInfoBean) {
        // 隐藏加载动画
        viewModel.getLoading().setValue(new LoadingBean(false));

        // 处理接口返回的系统信息
        if (systemInfoBean != null) {
            SystemInfoBean systemInfoBean2 = systemInfoBean;
            // A null body is not published, so systemInfoState keeps its earlier value, yet user
            // info is still requested below.
            viewModel.getSystemInfoState().setValue(systemInfoBean2);
        }
        // 请求用户信息
        CoroutineLauncher.launch(
                CoroutineUtils.getViewModelScope(viewModel),
                null,
                new RequestUserCoroutine(viewModel, null),  // 请求用户信息协程
                3);

        return Unit.INSTANCE;
    }

}
