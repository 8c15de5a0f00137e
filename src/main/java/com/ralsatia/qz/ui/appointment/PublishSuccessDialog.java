/*
 * Shows a success dialog after publishing from ReleaseActivity, reusing the dialog_yp_vip layout.
 * bindView fills in the title and message, wires the close icon to cancel the dialog, hides the
 * layout's main button, and turns tvClose into a visible confirm button. That button is given both
 * the dialog and the activity. Every view lookup is null-checked, so the layout may omit any of
 * these views.
 */
package com.ralsatia.qz.ui.appointment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

import app.yp.DialogCancelClickListener;
import app.yp.DialogDismissFinishClickListener;

import app.widget.BaseDialog;

import app.dialogview.DialogBase;

import kotlin.jvm.internal.Ref;

/**
 * Success dialog built on R.layout.dialog_yp_vip. bindView retitles it and replaces its main button
 * with a text button.
 */
public final class PublishSuccessDialog extends DialogBase {
    public final ReleaseActivity activity;

    public PublishSuccessDialog(ReleaseActivity activity) {
        super(R.layout.dialog_yp_vip);
        this.activity = activity;
    }

    @Override
    public final void bindView(Object dialog, View view) {
        // The dialog argument must be a BaseDialog; both click listeners below need it.
        BaseDialog baseDialog = (BaseDialog) dialog;
        TextView textView;
        View view2 = null;

        TextView textView2 = view == null ? null : (TextView) view.findViewById(R.id.tvTitle);
        if (textView2 != null) {
            textView2.setText("发布成功！！");
        }

        if (view != null) {
            TextView textView3 = (TextView) view.findViewById(R.id.tvContent);
            if (textView3 != null) {
                Activity owner = this.activity;
                textView3.setText("约啪信息发布成功");
                // The message colour is read from the owning activity, so the activity must still
                // be usable when the dialog binds.
                textView3.setTextColor(owner.getColor(R.color.text_title_sub_color));
            }
        }

        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.btnClose);
            if (imageView != null) {
                // Each listener gets its own new LongRef, so the close and confirm buttons keep no
                // shared state.
                imageView.setOnClickListener(new DialogCancelClickListener(new Ref.LongRef(),
                        baseDialog));
            }
        }
        if (view != null) {
            view2 = (CommonButton) view.findViewById(R.id.btn);
        }
        // Hiding the CommonButton with GONE removes its space from the layout, leaving tvClose as
        // the only action.
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }

        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tvClose);
            if (textView != null) {
                ReleaseActivity owner = this.activity;
                textView.setVisibility(View.VISIBLE);
                textView.setText("确定");
                // Unlike the close icon, this listener receives the activity along with the
                // dialog.
                textView.setOnClickListener(new DialogDismissFinishClickListener(new Ref.LongRef(), baseDialog, owner));
            }
        }
    }
}
