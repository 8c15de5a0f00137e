/*
 * A shared one-argument Kotlin function that accepts an exception, does nothing with it and
 * returns Unit.
 */
package app.userhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object error) {
        // A non-Exception argument fails the cast, and a null one fails the not-null check.
        Intrinsics.checkNotNullParameter((Exception) error, "it");
        return Unit.INSTANCE;
    }

    public IgnoreErrorHandler() {
        super(1);
    }


}
