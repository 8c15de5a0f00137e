/*
 * Opens the contents screen for a comic from its detail fragment, passing the comic's name and
 * chapter list, and drops clicks that come less than a second apart.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralsatia.qz.bean.response.ChapterBean;
import com.ralsatia.qz.bean.response.ComicsDetailBean;
import com.ralsatia.qz.ui.mh.ContentsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChapterListClickListener implements View.OnClickListener {

    /**
     * May be shared with other listeners; whichever fires updates it, so one listener's click can
     * block another's within the same second.
     */
    public final Ref.LongRef clickGate;

    public final MhDetailFragment host;

    public final ComicsDetailBean comic;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // The timestamp is stored even for dropped clicks, so taps at 0, 900 and 1800 ms open the
        // screen only at 0, because each later tap is 900 ms after the one before it.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        ContentsActivity.Companion contentsLauncher = ContentsActivity.Companion;
        Context context = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String name = comic.name;
        Intrinsics.checkNotNullExpressionValue(name, "mBean.name");
        List<ChapterBean> chapters = comic.chapter;
        Intrinsics.checkNotNullExpressionValue(chapters, "mBean.chapter");
        contentsLauncher.start(context, name, chapters);
    }

    public ChapterListClickListener(Ref.LongRef clickThrottle, MhDetailFragment mhDetailFragment, ComicsDetailBean comicsDetailBean) {
        this.clickGate = clickThrottle;
        this.host = mhDetailFragment;
        this.comic = comicsDetailBean;
    }
}
