/*
 * Runs once the release screen's images have uploaded: it writes their values into the request's
 * files field, then either submits at once or uploads the selected video first. For a video it
 * shows the uploading dialog and runs an UploadVideoController in a GlobalScope IO coroutine,
 * which it keeps in spareJob. VideoUploadSuccessHandler stores the video value and submits,
 * VideoUploadFailureHandler closes the dialog and shows a toast, and ReleaseUploadProgressListener
 * receives progress. submitRelease is therefore reached either here or, for a video, from the
 * success handler.
 */
package app.yp;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.UploadPicResponse;
import com.ralsatia.qz.bean.request.ReleaseRequest;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import java.util.ArrayList;

import app.log.LogUtil;
import app.upload.UploadFileTask;
import app.upload.UploadVideoController;
import app.uploading.UploadingDialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ReleaseSubmitAction extends Lambda implements Function1 {
    public final ReleaseActivity activity;

    public ReleaseSubmitAction(ReleaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is a list of uploaded-image entries, and each entry's value becomes one
        // item of the joined string.
        Iterable result = (ArrayList) p1;
        ReleaseRequest request = this.activity.getRequest();
        // This is only a capacity hint: the result's size, or 10 if it is not a Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        // Example: values a and b join to "a,b"; a limit of -1 means the string is never cut
        // short.
        for (UploadPicResponse.DataBean bean : (Iterable<UploadPicResponse.DataBean>) result) {
            list.add(bean.getValue());
        }
        // uploaded image values joined with commas
        request.files = CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);

        ReleaseActivity activity = this.activity;
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.log("Build.VERSION.SDK_INT:" + sdkInt);
        String path;
        // On API 28 and below the path comes from getPath, on newer levels from getRealPath; with
        // no selected media, both branches give null.
        if (sdkInt <= 28) {
            LocalMedia media = activity.selectedMedia;
            if (media != null) {
                path = media.getPath();
            } else {
                path = null;
            }
        } else {
            LocalMedia media = activity.selectedMedia;
            if (media != null) {
                path = media.getRealPath();
            } else {
                path = null;
            }
        }

        // A null path and an empty path both mean there is no video.
        if (path == null || path.length() == 0) {
            // no video selected, submit right away
            activity.submitRelease();
        } else {
            // upload the video first; the success handler submits afterwards
            activity.hideDialog();
            activity.getPresenter().show(activity.getSupportFragmentManager(), "uploadingDialog");
            MyApp.MyAppCompanion companion = MyApp.accessor;
            // The upload endpoint and token come from the app-wide system info.
            String upload_url = companion.getSystemInfo().upload_url;
            String upload_token = companion.getSystemInfo().upload_token;
            VideoUploadSuccessHandler successHandler = new VideoUploadSuccessHandler(activity);
            VideoUploadFailureHandler failureHandler = new VideoUploadFailureHandler(activity);
            UploadVideoController uploader = new UploadVideoController(upload_url, path, upload_token, successHandler, failureHandler);
            uploader.setOnProgressListener(new ReleaseUploadProgressListener(activity));
            // The job runs on the IO dispatcher in GlobalScope, not tied to the activity's
            // lifecycle; keeping it in spareJob gives the activity a handle to it.
            activity.spareJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new UploadFileTask(uploader).run(continuation));
        }

        return Unit.INSTANCE;
    }
}
