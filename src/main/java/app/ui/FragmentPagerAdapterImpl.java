/*
 * ViewPager adapter that serves fragments from a list it holds by reference.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentPagerAdapterImpl extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentPagerAdapterImpl(FragmentManager fragmentManager, ArrayList fragments) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        // A null entry fails this check with an exception instead of returning null.
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return (Fragment) fragment;
    }
}
