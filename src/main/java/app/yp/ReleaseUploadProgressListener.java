package app.yp;

import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import app.upload.UploadVideoController;

/**
 * Shows the chunked video upload's progress in the release screen's uploading dialog. Chunks are
 * reported from the upload's thread, so the dialog is updated on the main thread.
 */
public final class ReleaseUploadProgressListener implements UploadVideoController.ProgressListener {
    public final ReleaseActivity activity;
    private volatile int total;

    public ReleaseUploadProgressListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadStart(int total) {
        this.total = total;
        show(0);
    }

    @Override
    public void onChunkUploaded(int progress) {
        show(progress);
    }

    private void show(int progress) {
        activity.runOnUiThread(() -> ReleaseActivity.presenterOf(activity).setProgress(progress, total));
    }
}
