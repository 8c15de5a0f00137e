/*
 * Success handler for the bind-code post: it discards the server's string reply and returns Unit,
 * and one shared instance serves every call.
 */
package splash.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 绑定渠道回调
 *
 * 绑定渠道请求的成功回调，忽略返回结果。
 */
public final class BindChannelCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final BindChannelCallback INSTANCE = new BindChannelCallback();

    public BindChannelCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(String it) {
        return Unit.INSTANCE;
    }
}
