/*
 * When a payment request fails, hides the wallet screen's dialog. The exception itself is only
 * checked for null.
 */
package app.list;

import com.ralsatia.qz.ui.me.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayErrorHandler extends Lambda implements Function1 {
    public final WalletActivity activity;

    public PayErrorHandler(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        // The dialog is hidden on every non-null error, whatever its cause.
        this.activity.hideDialog();
        return Unit.INSTANCE;
    }
}
