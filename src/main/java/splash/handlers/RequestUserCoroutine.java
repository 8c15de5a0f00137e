/*
 * Coroutine body that posts to user/info with no request body. A reply goes to UserInfoCallback,
 * which puts it in userInfoLiveData, and errors go to UserErrorCallback, which ignores them.
 * SystemInfoCallback launches it after each system info reply.
 */
package splash.handlers;

import com.ralsatia.qz.bean.UserInfoBean;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import api.ApiClient;
import app.coroutine.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralsatia.qz.ui.splash.SplashViewModel$requestUser$1", f = "SplashViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RequestUserCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel model;

    public RequestUserCoroutine(SplashViewModel model, Continuation<? super RequestUserCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestUserCoroutine(this.model, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RequestUserCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value passed in on resume is a failure, it is rethrown here before the request is
        // made.
        CoroutineUtils.throwOnFailure(result);
        // A new UserInfoCallback is built for each request so that it holds this model, while the
        // error handler is one shared instance.
        ApiClient.Companion.postWithDefaults("user/info",
                UserInfoBean.class,
                null,
                new UserInfoCallback(this.model),
                UserErrorCallback.INSTANCE,
                false,
                420);
        return Unit.INSTANCE;
    }

}
