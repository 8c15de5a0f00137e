/*
 * An error callback that ignores its exception. It is shared through INSTANCE, and passing it null
 * throws.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorReceiver extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final NoOpErrorReceiver INSTANCE = new NoOpErrorReceiver();

    public NoOpErrorReceiver() {
        super(1);
    }

    @Override
    public final Unit invoke(Exception obj) {
        // Apart from rejecting null, the exception is dropped without being logged or shown.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
