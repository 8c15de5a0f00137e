/*
 * Runs a search in the detail fragment using the comic's recommend_filter value, and ignores
 * clicks that come less than a second after the previous one.
 */
package app.ui.listeners;

import android.view.View;

import com.ralsatia.qz.bean.response.ComicsDetailBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RecommendFilterClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final MhDetailFragment host;

    public final ComicsDetailBean comic;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // Updated even when the click is then dropped, so steady tapping faster than once a second
        // never gets through.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        // A null recommend_filter makes the check below throw NullPointerException instead of
        // starting a search.
        String recommendFilter = comic.recommend_filter;
        Intrinsics.checkNotNullExpressionValue(recommendFilter, "mBean.recommend_filter");
        MhDetailFragment.Companion companion = MhDetailFragment.Companion;
        host.search(recommendFilter);
    }

    public RecommendFilterClickListener(Ref.LongRef clickThrottle, MhDetailFragment mhDetailFragment, ComicsDetailBean comicsDetailBean) {
        this.clickGate = clickThrottle;
        this.host = mhDetailFragment;
        this.comic = comicsDetailBean;
    }
}
