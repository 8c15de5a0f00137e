/*
 * On a debounced click on the release screen's video delete control, hides the video frame and
 * clears the activity's selected media. With selectedMedia null, ReleaseSubmitAction finds no path
 * and submits without a video upload.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.databinding.ActivityReleaseBinding;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import kotlin.jvm.internal.Ref;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final ReleaseActivity activity;

    public VideoDeleteClickListener(Ref.LongRef clickTimer, ReleaseActivity activity) {
        this.clickTimer = clickTimer;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks within one second of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - clickTimer.element;
        clickTimer.element = System.currentTimeMillis();
        if (elapsed < 1000L) {
            return;
        }
        ((ActivityReleaseBinding) (activity.getBinding())).flVideo.setVisibility(View.GONE);
        // Clearing the selected media, not just hiding the frame, is what leaves the video out of
        // the next submit.
        activity.selectedMedia = null;
    }
}
