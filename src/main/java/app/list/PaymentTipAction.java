package app.list;

import i8.v_2;
import nb.Unit;
import yb.Function0;
import zb.Lambda;

/**
 * Shared callback that shows a reminder: payments usually arrive within 2 to 10 minutes.
 */
public final class PaymentTipAction extends Lambda implements Function0 {
    public static final PaymentTipAction INSTANCE = new PaymentTipAction();

    public PaymentTipAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        new v_2("温馨提示", "支付成功后，一般在2-10分钟内到账，如超时未到账，请联系在线客服为您解决！", "已支付").q();
        return Unit.a;
    }
}
