/*
 * Shows a message saying VIP access is needed. The cancel button closes the dialog, and the buy
 * button opens the VIP screen and then closes the dialog.
 */
package app.common;

import android.view.View;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.databinding.DialogMessageBinding;

import app.widget.BaseDialog;
import app.dialogview.DialogBase;

/**
 * 需要vip才能观看的提示框
 */
public class NeedVipDialog extends DialogBase {
    public NeedVipDialog() {
        super(R.layout.dialog_message);
    }

    @Override
    public final void bindView(Object o, View v) {
        BaseDialog dialog = (BaseDialog) o;
        DialogMessageBinding binding = DialogMessageBinding.bind(v);
        binding.tv.setText(v.getContext().getString(R.string.need_vip_content));
        CommonButton btnCancel = binding.btnCancel;
        // Each button gets its own LongRef, so the one-second debounce is tracked per button and a
        // tap on one never blocks the other.
        btnCancel.setOnClickListener(new DebouncedDismissListener(new kotlin.jvm.internal.Ref.LongRef(), dialog));
        CommonButton commonButton = binding.btnOk;
        commonButton.setText(commonButton.getContext().getString(R.string.goto_buy));
        commonButton.setOnClickListener(new VipClickListener(new kotlin.jvm.internal.Ref.LongRef(), commonButton, dialog));
    }
}
