/*
 * Reacts to app bar scrolling for one of two screens chosen by classId. With 0 it shows or hides
 * the MhActivity title depending on whether the cover has scrolled out. With any other value it
 * fades the UserHomeActivity title bar in proportion to the scroll and sets its background color.
 * host and binding are untyped and cast per branch, so the constructor arguments must match the
 * chosen classId or the casts fail.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.databinding.ActivityMhBinding;
import com.ralsatia.qz.databinding.ActivityUserHomeBinding;
import com.ralsatia.qz.ui.mh.MhActivity;
import com.ralsatia.qz.ui.userhome.UserHomeActivity;

import util.DensityUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final int classId;
    public final Object host;

    /**
     * Its role swaps with host by branch: in branch 0 host is the activity and binding is its view
     * binding; otherwise host is the binding and binding is the activity.
     */
    public final Object binding;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 0: MhActivity shows its title once the cover is scrolled away; otherwise UserHomeActivity fades its title bar
        switch (classId) {
            case 0:
                MhActivity mhActivity = (MhActivity) this.host;
                ActivityMhBinding mhActivity_binding = (ActivityMhBinding) this.binding;
                MhActivity.Companion companion = MhActivity.Companion;
                Intrinsics.checkNotNullParameter(mhActivity, "this$0");
                Intrinsics.checkNotNullParameter(mhActivity_binding, "$this_with");
                // verticalOffset is 0 when the bar is expanded and turns negative as it collapses;
                // at exactly minus the cover height neither branch runs, so visibility stays as it
                // was.
                if (verticalOffset < -((Number) mhActivity.coverHeightLazy.getValue()).intValue()) {
                    View titleView = mhActivity_binding.titleBars.getTitleView();
                    Intrinsics.checkNotNullExpressionValue(titleView, "titleBars.titleView");
                    titleView.setVisibility(View.VISIBLE);
                } else if (verticalOffset > -((Number) mhActivity.coverHeightLazy.getValue()).intValue()) {
                    View titleView = mhActivity_binding.titleBars.getTitleView();
                    Intrinsics.checkNotNullExpressionValue(titleView, "titleBars.titleView");
                    titleView.setVisibility(View.GONE);
                }
                break;
            default:
                ActivityUserHomeBinding activityUserHomeBinding = (ActivityUserHomeBinding) this.host;
                UserHomeActivity userHomeActivity = (UserHomeActivity) this.binding;
                UserHomeActivity.Companion companion2 = UserHomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activityUserHomeBinding, "$this_run");
                Intrinsics.checkNotNullParameter(userHomeActivity, "this$0");
                // Alpha grows with scroll distance measured against 270dp in pixels; for example,
                // if that is 810px, an offset of -405 gives 0.5.
                activityUserHomeBinding.flTitle.setAlpha((float) Math.abs(verticalOffset) / DensityUtil.dpToPx(userHomeActivity, 270.0d));
                if (verticalOffset < -activityUserHomeBinding.flTitle.getHeight()) {
                    activityUserHomeBinding.flTitle.setBackgroundColor(userHomeActivity.getColor(R.color.titleBarColor));
                } else if (verticalOffset == 0) {
                    activityUserHomeBinding.flTitle.setBackgroundColor(userHomeActivity.getColor(R.color.titleBarColor));
                }
                break;
        }
    }

    public AppBarOffsetListener(Object host, Object binding, int classId) {
        this.classId = classId;
        this.host = host;
        this.binding = binding;
    }
}
