package app.list;

import nb.Unit;
import yb.Function1;
import zb.Lambda;

/**
 * Shared callback that ignores the result; a null argument still fails on unboxing.
 */
public final class NoOpBooleanHandler extends Lambda implements Function1 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.a;
    }
}
