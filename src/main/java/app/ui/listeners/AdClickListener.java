package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralsatia.qz.bean.AdBean;

import common.LinkRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final MhDetailFragment host;

    public final AdBean ad;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        // A tap ignored here still moves the stamp, so one tap per second at most reaches the link
        // handler.
        long elapsed = now - this.clickGate.element;
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        // The fragment must be attached for requireContext. The ad's link must be non-null and is
        // passed unchanged to the router.
        Context requireContext = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String link = ad.link;
        Intrinsics.checkNotNullExpressionValue(link, "it.link");
        LinkRouter.open(requireContext, link);
    }

    public AdClickListener(Ref.LongRef clickThrottle, MhDetailFragment mhDetailFragment, AdBean adBean) {
        this.clickGate = clickThrottle;
        this.host = mhDetailFragment;
        this.ad = adBean;
    }
}
