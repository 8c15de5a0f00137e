package app.list;

import com.ralsatia.qz.databinding.ActivityTxBinding;
import com.ralsatia.qz.ui.me.TxActivity;

import nb.Unit;
import yb.Function1;
import zb.Intrinsics;
import zb.Lambda;

/**
 * Withdrawal error callback. The exception is not shown; the button only switches to its error
 * state.
 */
public final class TxErrorHandler extends Lambda implements Function1 {
    public final TxActivity activity;

    public TxErrorHandler(TxActivity txActivity) {
        super(1);
        this.activity = txActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.e((Exception) obj, "it");
        ((ActivityTxBinding) this.activity.getBinding()).btn.showError();
        return Unit.a;
    }
}
