/*
 * Receives the outcome of the base URL fetch: it stops the loading indicator, records success or
 * failure, and stores the returned object. On success it chains the system info request in the
 * view model scope.
 */
package splash.handlers;

import com.ralsatia.library_base.base.LoadingBean;
import com.ralsatia.library_base.bean.GaoFang;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 获取baseUrl的结果回调
 *
 * Function2<Boolean, GaoFang, Unit>实现，处理服务端返回的GaoFang数据
 *
 * @param model SplashViewModel实例，更新LiveData和请求系统信息
 *
 * @return Unit
 *
 */
public final class GaoFangLoadCallback extends Lambda<Unit> implements Function2<Boolean, GaoFang, Unit> {

    public final SplashViewModel model;

    public GaoFangLoadCallback(SplashViewModel model) {
        super(2);
        this.model = model;
    }

    @Override
    public final Unit invoke(Boolean success, GaoFang gaoFang) {
        // 隐藏加载动画
        model.getLoading().setValue(new LoadingBean(false));
        // 更新加载状态
        model.getLoadingState().setValue(Boolean.valueOf(!success));
        // 记录接口返回的baseUrl
        model.fangLiveData.setValue(gaoFang);
        // On failure nothing more is launched, but fangLiveData still gets whatever object came
        // back.
        if (success) {
            // 发送请求系统信息的协程
            CoroutineLauncher.launch(CoroutineUtils.getViewModelScope(model),null,new RequestSystemInfoCoroutine(model, null),3);
        }

        return Unit.INSTANCE;

    }
}
