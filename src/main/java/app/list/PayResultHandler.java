/*
 * Handles a payment reply. It first hides the wallet screen's dialog, then, if the reply is not
 * null, starts the payment through a helper and passes the shared tip action.
 */
package app.list;

import app.ext.ImageLoader;
import com.ralsatia.qz.bean.response.PayBean;
import com.ralsatia.qz.ui.me.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayResultHandler extends Lambda implements Function1 {
    public final WalletActivity activity;

    public PayResultHandler(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PayBean payBean = (PayBean) obj;
        // Hidden before the null check, so a null reply still ends the wait even though no payment
        // starts.
        this.activity.hideDialog();
        if (payBean != null) {
            ImageLoader.startPay(this.activity, payBean, PaymentTipAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
