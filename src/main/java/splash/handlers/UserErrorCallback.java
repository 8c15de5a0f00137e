/*
 * Error handler for the user info request: it swallows the exception and returns Unit. One shared
 * instance is passed for every request, so a failed fetch leaves userInfoLiveData unchanged.
 */
package splash.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 请求用户信息失败回调
 *
 * Function1<Exception, Unit>实现，处理请求用户信息异常情况
 *
 * @return Unit
 *
 */
public final class UserErrorCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final UserErrorCallback INSTANCE = new UserErrorCallback();

    public UserErrorCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Exception it) {
        // 失败，忽略错误
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
