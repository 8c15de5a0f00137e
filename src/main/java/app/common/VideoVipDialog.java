/*
 * Shows a VIP prompt in which the buy button opens the VIP screen and closes the dialog, while the
 * cancel button only closes it.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.ui.me.VipActivity;

import app.widget.BaseDialog;
import app.dialogview.DialogBase;

public class VideoVipDialog extends DialogBase {

    public VideoVipDialog() {
        super(R.layout.dialog_video_line_vip);
    }

    @Override
    public final void bindView(Object o, View v) {
        // The host must pass a BaseDialog, and both buttons are cast to BLTextView, so the layout
        // must declare those ids with that type.
        BaseDialog dialog = (BaseDialog) o;
        ((BLTextView) v.findViewById(R.id.btn_buy)).setOnClickListener(v1 -> {
            Context context = v.getContext();
            VipActivity.VipLauncher.launch(context);
            dialog.dismiss();
        });

        ((BLTextView) v.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissListener(dialog, 2));
    }
}
