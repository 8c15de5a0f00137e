/*
 * Binds the dialog layout shown after a comment is submitted: it sets fixed title and content
 * text, hides the main button and wires two exits. The close icon only dismisses the dialog,
 * through DialogDismissClickListener. The close text goes through BillDetailCloseClickListener,
 * which also tells the activity to dismiss its bill. Each listener gets its own new timer, so the
 * two debounce separately, and each view lookup skips its step when the root view is null or the
 * id is missing.
 */
package app.yp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.appointment.BillDetailActivity;

import app.dialogview.DialogBase;
import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class CommentSuccessDialog extends DialogBase {
    public final BillDetailActivity activity;

    public CommentSuccessDialog(BillDetailActivity activity) {
        // The layout resource is handed to DialogBase; bindView fills the views it contains.
        super(R.layout.dialog_yp_vip);
        this.activity = activity;
    }

    @Override
    public final void bindView(Object context, View view) {
        // The context argument is cast to BaseDialog; both close listeners dismiss this dialog.
        BaseDialog it = (BaseDialog) context;
        TextView tvTitle = view == null ? null : (TextView) view.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText("提交评价成功！！");
        }
        if (view != null) {
            TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
            if (tvContent != null) {
                BillDetailActivity activity = this.activity;
                tvContent.setText("感谢评价");
                // The colour is read from the held activity's resources.
                tvContent.setTextColor(activity.getColor(R.color.text_title_sub_color));
            }
        }
        if (view != null) {
            ImageView ivClose = (ImageView) view.findViewById(R.id.btnClose);
            if (ivClose != null) {
                BaseDialog dialog = it;
                Ref.LongRef clickTimer = new Ref.LongRef();
                ivClose.setOnClickListener(new DialogDismissClickListener(clickTimer, dialog));
            }
        }
        CommonButton btn = view == null ? null : (CommonButton) view.findViewById(R.id.btn);
        if (btn != null) {
            // GONE rather than INVISIBLE, so the button takes no space in the layout.
            btn.setVisibility(View.GONE);
        }
        if (view != null) {
            TextView tvClose = (TextView) view.findViewById(R.id.tvClose);
            if (tvClose != null) {
                BillDetailActivity activity = this.activity;
                BaseDialog dialog = it;
                tvClose.setVisibility(View.VISIBLE);
                tvClose.setText("知道了");
                Ref.LongRef clickTimer = new Ref.LongRef();
                tvClose.setOnClickListener(new BillDetailCloseClickListener(clickTimer, activity, dialog));
            }
        }
    }
}
