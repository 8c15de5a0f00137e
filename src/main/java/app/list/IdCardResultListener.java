package app.list;

import com.ralsatia.qz.ui.me.IDcardActivity;

import cb.b_2;
import yb.Function1;
import zb.Intrinsics;

/**
 * Forwards the received Boolean unchanged to the wrapped block. Anything that is not a Boolean
 * fails at the cast.
 */
public final class IdCardResultListener implements b_2 {
    public final Function1 resultBlock;

    public IdCardResultListener(Function1 function1) {
        this.resultBlock = function1;
    }

    @Override
    public final void a(Object obj) {
        Function1 function1 = this.resultBlock;
        Boolean bool = (Boolean) obj;
        IDcardActivity.Companion companion = IDcardActivity.companion;
        Intrinsics.e(function1, "$resultBlock");
        Intrinsics.d(bool, "it");
        function1.invoke(bool);
    }
}
