/*
 * When a withdrawal request fails, switches the withdrawal screen's button to its error state. The
 * exception is only checked for null.
 */
package app.list;

import com.ralsatia.qz.databinding.ActivityTxBinding;
import com.ralsatia.qz.ui.me.TxActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TxErrorHandler extends Lambda implements Function1 {
    public final TxActivity activity;

    public TxErrorHandler(TxActivity txActivity) {
        super(1);
        this.activity = txActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The exception's content never reaches the UI; only the button's state changes.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        ((ActivityTxBinding) this.activity.getBinding()).btn.showError();
        return Unit.INSTANCE;
    }
}
