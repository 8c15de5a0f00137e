/*
 * Handles the picker result for the release screen's photos: it logs the chosen media as JSON,
 * gives the result list to the photo adapter, and sets the photo row's right text to the count out
 * of 9. Cancelling does nothing.
 */
package app.yp;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralsatia.qz.databinding.ActivityReleaseBinding;
import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import java.util.List;

import app.log.LogUtil;

public final class PhotoSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final ReleaseActivity activity;

    public PhotoSelectCallback(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        LogUtil.debug("Images", JSON.toJSONString(result));
        // A null or empty result leaves the current list and text alone. Example: 4 picks set the
        // text to show 4/9.
        if (result != null && !result.isEmpty()) {
            ReleaseActivity activity = this.activity;
            ReleaseActivity.Companion companion = ReleaseActivity.Companion;
            // The adapter receives the result list, and notifyDataSetChanged then redraws it.
            activity.getPhotoAdapter().setList(result);
            activity.getPhotoAdapter().notifyDataSetChanged();
            ((ActivityReleaseBinding) (this.activity.getBinding())).photo.setRightText("继续添加图片（" + result.size() + "/9）");
        }
    }
}
