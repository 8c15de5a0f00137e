/*
 * Banner page listener that shows the play icon only while page 0 is selected and the activity's
 * hasVideo flag is set, and hides it for every other page.
 */
package com.ralsatia.qz.ui.game;

import android.view.View;

import com.ralsatia.qz.databinding.ActivityHdetailBinding;
import com.youth.banner.listener.OnPageChangeListener;

public final class HDetailPageChangeListener implements OnPageChangeListener {
    public final HDetailActivity activity;
    /**
     * Only page selection matters here, so the scroll callbacks do nothing.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public HDetailPageChangeListener(HDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPageSelected(int i) {
        // The play button only shows on the first page when there is a video
        if (i == 0) {
            // hasVideo is read on each selection, so a change takes effect at the next page
            // switch; for example, page 2 hides the icon.
            if (activity.hasVideo) {
                ((ActivityHdetailBinding) activity.getBinding()).ivPlay.setVisibility(View.VISIBLE);
                return;
            }
        }
        ((ActivityHdetailBinding) activity.getBinding()).ivPlay.setVisibility(View.GONE);
    }
}
