package app.list;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralsatia.qz.ui.me.IDcardActivity;
import k8.b_2;
import k8.g_2;
import zb.Intrinsics;

/**
 * Opens the ID card screen from the owning fragment and ignores the event itself.
 */
public final class IdCardOpenListener implements g_2 {
    public final AnimationFragmentFactory owner;

    public IdCardOpenListener(AnimationFragmentFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void a(b_2 event) {
        Fragment fragment = this.owner;
        AnimationFragmentFactory.Companion ownerCompanion = AnimationFragmentFactory.companion;
        Intrinsics.e(fragment, "this$0");
        IDcardActivity.Companion idCardCompanion = IDcardActivity.companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only fire while it is attached.
        Context context = fragment.requireContext();
        Intrinsics.d(context, "requireContext()");
        idCardCompanion.start(context);
    }
}
