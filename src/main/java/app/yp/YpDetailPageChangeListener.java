/*
 * Listens to the detail screen's banner pages: on each selected page it writes a one-based index
 * over the image count, and it shows the video view only on page 0 of a post whose type is video.
 * Scroll events are ignored.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.bean.response.YpDetailBean;
import com.ralsatia.qz.databinding.ActivityYpDetailBinding;
import com.ralsatia.qz.ui.appointment.YpDetailActivity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YpDetailPageChangeListener implements OnPageChangeListener {
    public final YpDetailActivity activity;
    public final List<String> imageList;

    public YpDetailPageChangeListener(YpDetailActivity activity, List<String> imageList) {
        this.activity = activity;
        this.imageList = imageList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Example: selecting position 2 of 5 images shows 3/5.
     */
    @Override
    public final void onPageSelected(int position) {
        ((ActivityYpDetailBinding) (this.activity.getBinding())).tvIndex.setText((position + 1) + "/" + imageList.size());
        // The detail is read on each selection, so one set later still takes effect; a null detail
        // hides the video view.
        YpDetailBean detail = this.activity.detail;
        // the video view is only shown on the first page of a video post
        if (Intrinsics.areEqual(detail == null ? null : detail.type, "video") && position == 0) {
            ((ActivityYpDetailBinding) (this.activity.getBinding())).video.setVisibility(View.VISIBLE);
        } else {
            ((ActivityYpDetailBinding) (this.activity.getBinding())).video.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
