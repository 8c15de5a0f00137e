package app.list;

import nb.Unit;
import yb.Function1;
import zb.Intrinsics;
import zb.Lambda;

/**
 * Shared error callback that ignores the exception; a non-Exception argument fails at the cast.
 */
public final class NoOpErrorReceiver extends Lambda implements Function1 {
    public static final NoOpErrorReceiver INSTANCE = new NoOpErrorReceiver();

    public NoOpErrorReceiver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.e((Exception) obj, "it");
        return Unit.a;
    }
}
