/*
 * Debounced tap handler for an ad shown in VideoDetailFragment: a tap that comes at least 1000 ms
 * after the previous one opens the ad's link through LinkRouter, using the fragment's context.
 */
package app.videodetail;

import android.content.Context;
import android.view.View;

import common.LinkRouter;

import com.ralsatia.qz.bean.AdBean;

import kotlin.jvm.internal.Ref;

/**
 * Opens an ad's link through LinkRouter when the ad is tapped.
 */
public final class AdClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final VideoDetailFragment $this_showAd;
    public final AdBean $adBean;

    public AdClickListener(Ref.LongRef lastClickTime, VideoDetailFragment videoDetailFragment, AdBean adBean) {
        this.lastClickTime = lastClickTime;
        this.$this_showAd = videoDetailFragment;
        this.$adBean = adBean;
    }

    @Override
    public final void onClick(View view) {
        // The stored time is overwritten on every tap, even ignored ones, so steady rapid tapping
        // stays blocked: taps 600 ms and then 800 ms apart both fail the 1000 ms check.
        long currentTimeMillis = System.currentTimeMillis() - this.lastClickTime.element;
        this.lastClickTime.element = System.currentTimeMillis();
        if (currentTimeMillis >= 1000) {
            Context context = this.$this_showAd.requireContext();
            String link = this.$adBean.link;
            LinkRouter.open(context, link);
        }
    }
}
