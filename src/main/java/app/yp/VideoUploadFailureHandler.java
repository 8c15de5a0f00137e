/*
 * Handles a failed video upload: it closes the uploading dialog obtained through
 * ReleaseActivity.presenterOf and shows the error message as a toast, without submitting.
 */
package app.yp;

import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import app.widget.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoUploadFailureHandler extends Lambda implements Function1 {
    public final ReleaseActivity activity;

    public VideoUploadFailureHandler(ReleaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        ReleaseActivity.presenterOf(this.activity).dismiss();
        ToastUtil.show(it);
        return Unit.INSTANCE;
    }
}
