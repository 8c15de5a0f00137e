/*
 * Opens the ID card screen from the owning fragment when a view is clicked.
 */
package app.list;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsatia.qz.ui.me.IDcardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IdCardOpenListener implements View.OnClickListener {
    public final AnimationFragmentFactory owner;

    public IdCardOpenListener(AnimationFragmentFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View event) {
        Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws if the fragment is not attached when the click arrives, so the
        // listener is only usable while its fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        IDcardActivity.Companion.start(context);
    }
}
