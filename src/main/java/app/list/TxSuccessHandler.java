/*
 * When a withdrawal request succeeds, switches the screen's button to its success state, whatever
 * result object it receives, including null.
 */
package app.list;

import com.ralsatia.qz.databinding.ActivityTxBinding;
import com.ralsatia.qz.ui.me.TxActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TxSuccessHandler extends Lambda implements Function1 {
    public final TxActivity activity;

    public TxSuccessHandler(TxActivity txActivity) {
        super(1);
        this.activity = txActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityTxBinding) this.activity.getBinding()).btn.showSucceed();
        return Unit.INSTANCE;
    }
}
