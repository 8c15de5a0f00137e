/*
 * Handles a failed release with a message string: it hides the activity's loading dialog, puts the
 * submit button into its error state and shows the message as a toast.
 */
package app.yp;

import com.ralsatia.qz.databinding.ActivityReleaseBinding;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import app.widget.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReleaseErrorHandler extends Lambda implements Function1 {
    public final ReleaseActivity activity;

    public ReleaseErrorHandler(ReleaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The message is shown to the user unchanged.
        String it = (String) p1;
        activity.hideDialog();
        ((ActivityReleaseBinding) (this.activity.getBinding())).submit.showError();
        ToastUtil.show(it);
        return Unit.INSTANCE;
    }
}
