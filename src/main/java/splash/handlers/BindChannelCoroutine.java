/*
 * Coroutine body that posts the value of the view model's getBaseUrl to user/bindCode as the code
 * field, and skips the call when that value is null or empty. Each launch gets a new instance from
 * create, which copies the model, and invoke runs it at once with Unit. Nothing suspends here: the
 * post is queued and the reply goes to BindChannelCallback.
 */
package splash.handlers;

import com.ralsatia.qz.ui.splash.SplashViewModel;

import api.ApiClient;
import app.coroutine.CoroutineUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 绑定渠道协程
 *
 * 渠道code不为空时，上传到服务端（user/bindCode）。
 *
 * @param model SplashViewModel实例
 *
 */
@DebugMetadata(c = "com.ralsatia.qz.ui.splash.SplashViewModel$bindChannel$1", f = "SplashViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class BindChannelCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel model;

    public BindChannelCoroutine(SplashViewModel model, Continuation<? super BindChannelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BindChannelCoroutine(this.model, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BindChannelCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown here before any work starts.
        CoroutineUtils.throwOnFailure(result);
        String str = (String) this.model.getBaseUrl();
        if (str != null && str.length() != 0) {
            String code = this.model.getBaseUrl();
            // The value is read a second time, and checkNotNull throws if that second read is
            // null.
            Intrinsics.checkNotNull(code);
            // The null error handler and the trailing arguments are passed through unchanged.
            ApiClient.Companion.postWithDefaults("user/bindCode", String.class, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair<>("code", code)}), BindChannelCallback.INSTANCE, null, false, 432);
        }
        return Unit.INSTANCE;
    }

}
