/*
 * Passes a Boolean result on to a wrapped callback unchanged.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdCardResultListener implements Function1<Boolean, Unit> {
    /**
     * Declared as a raw function type; it receives the Boolean as given.
     */
    public final Function1 resultBlock;

    public IdCardResultListener(Function1 function1) {
        this.resultBlock = function1;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Function1 function1 = this.resultBlock;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(function1, "$resultBlock");
        // A null result throws here, before the wrapped callback runs.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        function1.invoke(bool);
        return Unit.INSTANCE;
    }
}
