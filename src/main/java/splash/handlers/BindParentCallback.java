/*
 * Success handler for the parent bind post: it ignores the returned string and returns Unit, and a
 * single shared instance is used for every request.
 */
package splash.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 绑定上级用户回调
 *
 * 绑定上级请求的成功回调，忽略返回结果。
 */
public final class BindParentCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final BindParentCallback INSTANCE = new BindParentCallback();

    public BindParentCallback() {
        super(1);
    }


    @Override
    public final Unit invoke(String it) {
        return Unit.INSTANCE;
    }
}
