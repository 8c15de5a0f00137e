/*
 * Shows an ad dialog whose image is loaded from the ad's content value. Tapping the image opens
 * the ad's link and closes the dialog, while tapping the backdrop or the close icon only closes
 * it.
 */
package app.common;

import android.view.View;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.AdBean;
import com.ralsatia.qz.databinding.DialogAlertBinding;

import app.widget.BaseDialog;
import app.dialogview.DialogBase;
import app.image.ImageLoader;
import common.LinkRouter;

public class AdDialog extends DialogBase {
    public final AdBean adBean;

    public AdDialog(AdBean adBean) {
        super(R.layout.dialog_alert);
        this.adBean = adBean;
    }

    @Override
    public final void bindView(Object o, View v) {
        // The host passes the dialog as a plain Object, so anything other than a BaseDialog fails
        // here with a ClassCastException.
        BaseDialog dialog = (BaseDialog) o;
        DialogAlertBinding binding = DialogAlertBinding.bind(v);

        binding.roots.setOnClickListener(new DismissListener(dialog, 0));
        binding.img.setOnClickListener(view -> {
            LinkRouter.open(view.getContext(), adBean.link);
            dialog.dismiss();
        });

        binding.ivClose.setOnClickListener(new DismissListener(dialog, 1));
        ImageLoader.with(v.getContext()).load(adBean.content).into(binding.img);
    }
}
