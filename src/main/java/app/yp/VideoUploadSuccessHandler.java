/*
 * Handles a successful video upload: it closes the uploading dialog, stores the returned video
 * value in the request's video_path and submits the release.
 */
package app.yp;

import com.ralsatia.qz.bean.UploadVideoResponse;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoUploadSuccessHandler extends Lambda implements Function1 {
    public final ReleaseActivity activity;

    public VideoUploadSuccessHandler(ReleaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        UploadVideoResponse.DataBean it = (UploadVideoResponse.DataBean) p1;
        ReleaseActivity.presenterOf(activity).dismiss();
        // The value goes on the same request object that ReleaseSubmitAction filled with the image
        // values, before submitRelease runs.
        this.activity.getRequest().video_path = it.getVideo_value();
        this.activity.submitRelease();
        return Unit.INSTANCE;
    }
}
