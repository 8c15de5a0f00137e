package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A SlidingTabLayout whose pager and titles are public fields: a caller assigns mViewPager and
 * mTitles and then calls notifyDataSetChanged(), which hands them to the tab layout.
 */
public class ShitTabLayout extends SlidingTabLayout {
    public ViewPager mViewPager;
    public ArrayList<String> mTitles;
    private boolean binding;

    public ShitTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        if (binding || mViewPager == null) {
            super.notifyDataSetChanged();
            return;
        }
        // setViewPager stores the pager and titles in SlidingTabLayout and rebuilds the tabs
        // through this method again.
        binding = true;
        try {
            if (mTitles == null) setViewPager(mViewPager);
            else setViewPager(mViewPager, mTitles.toArray(new String[0]));
        } finally {
            binding = false;
        }
    }
}
