/*
 * Coroutine body that posts the view model's url field to user/bindCode as code, the same endpoint
 * the channel binding uses, and does nothing when url is an empty string. Each launch gets a fresh
 * instance from create. invokeSuspend has no suspension point: it returns Unit right after the
 * post is queued, and the reply goes to BindParentCallback.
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
 * 绑定上级用户
 *
 * 绑定上级邀请信息，code不为空时上传到服务端。
 *
 * @param model SplashViewModel实例
 *
 */
@DebugMetadata(c = "com.ralsatia.qz.ui.splash.SplashViewModel$bindParent$1", f = "SplashViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class BindParentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel model;

    public BindParentCoroutine(SplashViewModel model, Continuation<? super BindParentCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BindParentCoroutine(this.model, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BindParentCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Only an exactly empty string skips the post. This test compares with "" instead of the
        // null-or-empty check in BindChannelCoroutine, so a null url does not count as empty.
        if (!Intrinsics.areEqual(this.model.url, "")) {
            String code = this.model.url;
            ApiClient.Companion.postWithDefaults("user/bindCode", String.class, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair<>("code", code)}), BindParentCallback.INSTANCE, null, false, 432);
        }
        return Unit.INSTANCE;
    }

}
