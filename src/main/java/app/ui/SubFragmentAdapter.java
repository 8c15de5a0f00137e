/*
 * ViewPager2 adapter over a list of any Fragment subtype, returning the stored instance for each
 * position.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class SubFragmentAdapter extends FragmentStateAdapter{
        public final ArrayList<? extends Fragment> fragments;

    public SubFragmentAdapter(FragmentActivity fragmentActivity, ArrayList<? extends Fragment> fragments) {
        super(fragmentActivity);
        // The list is kept by reference, so the page count follows its current size.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return  this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
