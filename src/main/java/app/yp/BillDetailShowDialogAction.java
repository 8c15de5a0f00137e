/*
 * Ignores its LoveResponse argument and shows a non-cancelable dialog whose custom view is a
 * CommentSuccessDialog bound to the bill detail activity.
 */
package app.yp;

import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.ui.appointment.BillDetailActivity;

import app.widget.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillDetailShowDialogAction extends Lambda implements Function1 {
    public final BillDetailActivity activity;

    public BillDetailShowDialogAction(BillDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        LoveResponse it = (LoveResponse) p1;
        BaseDialog dialog = new BaseDialog();
        dialog.setCustomView(new CommentSuccessDialog(activity));
        dialog.refreshUI();
        dialog.setGravity(1);
        // The mask colour is ARGB: alpha 0xb3 (179 of 255, about 70%) over black.
        dialog.setMaskColor(0xb3000000);
        dialog.refreshUI();
        // Not cancelable; the close icon and close text wired in CommentSuccessDialog are the
        // dialog's exits.
        dialog.setCancelable(false);
        dialog.show();
        return Unit.INSTANCE;
    }
}
