/*
 * Shows a one-button reminder dialog about when a payment is credited, on whichever activity is
 * currently on top.
 */
package app.list;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.widget.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentTipAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PaymentTipAction INSTANCE = new PaymentTipAction();

    public PaymentTipAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Activity activity = BaseDialog.getTopActivity();
        // Skipped when no activity is on top or the top one is finishing, so the dialog never
        // attaches to a window that is going away.
        if (activity != null && !activity.isFinishing()) {
            // The positive button has a null listener, so tapping it only closes the dialog.
            new AlertDialog.Builder(activity).setTitle("温馨提示").setMessage("支付成功后，一般在2-10分钟内到账，如超时未到账，请联系在线客服为您解决！").setPositiveButton("已支付", null).show();
        }
        return Unit.INSTANCE;
    }
}
