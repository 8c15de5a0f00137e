/*
 * Binds the dialog_fb_yp layout for a UserHomeActivity. The main button opens RzActivity and
 * closes the dialog, while the close icon and close text only dismiss it. Each control gets its
 * own throttled listener.
 */
package app.userhome;

import android.view.View;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.ui.userhome.UserHomeActivity;

import app.widget.BaseDialog;
import app.dialogview.DialogBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UserHomeDialogHandler extends DialogBase {
    public final UserHomeActivity activity;

    public UserHomeDialogHandler(UserHomeActivity userHomeActivity) {
        super(R.layout.dialog_fb_yp);
        this.activity = userHomeActivity;
    }

    @Override
    public void bindView(Object otherBinding, View view) {
        // The first argument must be the BaseDialog being shown; the cast fails for any other
        // type.
        BaseDialog it = (BaseDialog) otherBinding;
        Intrinsics.checkNotNullParameter(it, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        View findViewById = view.findViewById(R.id.btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById<CommonButton>(R.id.btn)");
        // Each listener gets its own new LongRef starting at 0, so the three controls throttle
        // separately and the first click on each passes the 1000 ms check.
        findViewById.setOnClickListener(new ThrottledRzClickListener(new Ref.LongRef(), this.activity, it));
        View findViewById2 = view.findViewById(R.id.btnClose);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById<ImageView>(R.id.btnClose)");
        // The close icon and the close text act the same way, but they keep separate click
        // timestamps.
        findViewById2.setOnClickListener(new ThrottledDismissClickListener(new Ref.LongRef(), it));
        View findViewById3 = view.findViewById(R.id.tvClose);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById<TextView>(R.id.tvClose)");
        findViewById3.setOnClickListener(new ThrottledCloseClickListener(new Ref.LongRef(), it));
    }
}
