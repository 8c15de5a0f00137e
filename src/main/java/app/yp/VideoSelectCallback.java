/*
 * Handles the picker result for the release screen's video: it takes the first result and rejects
 * it with a toast if its file is larger than the activity's maxFileSize. Otherwise it stores the
 * result as selectedMedia, shows the video frame, loads a center-cropped cover with rounded
 * corners and wires the delete control to a new VideoDeleteClickListener. Cancelling or an empty
 * result changes nothing.
 */
package app.yp;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralsatia.qz.databinding.ActivityReleaseBinding;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import java.io.File;
import java.util.List;

import util.DensityUtil;
import app.image.ImageLoaderRequest;
import app.image.ImageRequestBuilder;
import app.image.ImageLoader;
import app.log.LogUtil;
import app.util.DeviceUtil;
import app.widget.ToastUtil;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class VideoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final ReleaseActivity activity;

    public VideoSelectCallback(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        LogUtil.debug("Videos", JSON.toJSONString(result));
        if (result == null || result.isEmpty()) {
            return;
        }
        // On Android Q the media path is used, otherwise the real path; any result after the first
        // is ignored.
        File file = new File(DeviceUtil.isAndroidQ() ? result.get(0).getPath() : result.get(0).getRealPath());
        // A rejected file leaves any earlier selection and its frame in place.
        if (file.length() > activity.maxFileSize) {
            ToastUtil.show("文件过大");
            return;
        }
        // ReleaseSubmitAction reads this field to decide whether a video upload comes before
        // submitting.
        activity.selectedMedia = result.get(0);
        ((ActivityReleaseBinding) (activity.getBinding())).flVideo.setVisibility(View.VISIBLE);
        ImageLoaderRequest request = ImageLoader.with(activity.getContext());
        // The same file is loaded as a bitmap for the cover, with a 5dp corner radius converted to
        // pixels for the screen density.
        File data = new File(DeviceUtil.isAndroidQ() ? result.get(0).getPath() : result.get(0).getRealPath());
        ((ImageRequestBuilder) request.asBitmap().load(data)).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(activity.getContext(), 5.0))).into(((ActivityReleaseBinding) (activity.getBinding())).videoCover);
        ((ActivityReleaseBinding) (activity.getBinding())).videoDel.setOnClickListener(new VideoDeleteClickListener(new Ref.LongRef(), activity));
    }
}
