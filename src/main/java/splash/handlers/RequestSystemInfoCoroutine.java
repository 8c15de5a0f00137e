/*
 * Coroutine body that posts to system/info with a body built from the device id and the view
 * model's url, channel and getBaseUrl values, in that order. Success goes to SystemInfoCallback,
 * which publishes the result and then asks for user info. Failure goes to SystemInfoErrorCallback,
 * which only sets the failure flag. GaoFangLoadCallback launches it after a successful base URL
 * fetch.
 */
package splash.handlers;

import com.ralsatia.library_base.bean.RequestSystemInfoBody;
import com.ralsatia.qz.bean.SystemInfoBean;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import api.ApiClient;
import app.common.DeviceIdHolder;
import app.coroutine.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralsatia.qz.ui.splash.SplashViewModel$requestSystemInfo$1", f = "SplashViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RequestSystemInfoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel model;

    public RequestSystemInfoCoroutine(SplashViewModel model, Continuation<? super RequestSystemInfoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create gives each launch its own instance that shares the same view model.
        return (Continuation<Unit>) (Continuation) new RequestSystemInfoCoroutine(this.model, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RequestSystemInfoCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The call returns once the request is queued; nothing here suspends, and the outcome
        // arrives only through the two callbacks. The last two arguments are passed unchanged.
        ApiClient.Companion.postWithDefaults("system/info",
                SystemInfoBean.class,
                new RequestSystemInfoBody(DeviceIdHolder.deviceId,
                        (String) this.model.url,
                        (String) this.model.channel,
                        (String) this.model.getBaseUrl()),
                new SystemInfoCallback(this.model),
                new SystemInfoErrorCallback(this.model),
                false,
                416);
        return Unit.INSTANCE;
    }

}
