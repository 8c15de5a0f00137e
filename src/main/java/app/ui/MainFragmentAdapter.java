/*
 * ViewPager2 adapter that returns fragments from a supplied list; the page count always equals the
 * list size.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public MainFragmentAdapter(FragmentActivity fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list rather than creating a new one; a null entry
        // throws here.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return (Fragment) fragment;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
