/*
 * Turns a loaded VideoBean1 into a row of category tabs and opens the video list fragment on the
 * first category. For each MenuBean it inflates a labelled tab and hands it to a
 * CategoryTabSelector. The first tab is stored in the activity's selectedTab, which every tab's
 * click listener reads and updates. Once the row is built, the first category's filter is passed
 * as the "filter" argument and the fragment is placed in R.id.frag_content.
 */
package com.ralsatia.qz.ui.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;
import com.ralsatia.qz.bean.response.VideoBean1;
import com.ralsatia.qz.databinding.ItemComicsCateBinding;

import app.movie.base.CategoryTabSelector;
import app.filter.VideoListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BlockFilterVideoCallback extends Lambda implements Function1 {
    public final BlockFilterActivity activity;
    public BlockFilterVideoCallback(BlockFilterActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        // The cast throws for a non-VideoBean1 argument; a null bean falls through to return Unit
        // with nothing changed.
        VideoBean1 videoBean = (VideoBean1) obj;
        if (videoBean != null) {
            final BlockFilterActivity activity = this.activity;
            List<MenuBean> categories = videoBean.categories;
            Intrinsics.checkNotNullExpressionValue(categories, "it.categories");
            // The loop runs over a copy of the categories list.
            List mutableList = new ArrayList<>(categories);
            BlockFilterActivity.Companion companion = BlockFilterActivity.Companion;
            Objects.requireNonNull(activity);
            CategoryTabSelector categoryTabSelector = new CategoryTabSelector(activity);
            ArrayList<MenuBean> arrayList = (ArrayList) mutableList;
            int i = 0;
            if (!arrayList.isEmpty()) {
                for (MenuBean menuBean : arrayList) {
                    // i counts categories from zero. It can only be negative after int overflow,
                    // which throwIndexOverflow reports by throwing.
                    int i2 = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MenuBean menuBean2 = menuBean;
                    ItemComicsCateBinding inflate = ItemComicsCateBinding.inflate(activity.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                    final View root = inflate.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "itemComicsCateBinding.root");
                    inflate.tv.setText(menuBean2.name);
                    // The first category starts out selected
                    if (i == 0) {
                        root.setSelected(true);
                        activity.selectedTab = root;
                    }
                    // menuBean2 is captured per tab, so restoreParams receives the tapped
                    // category's filter. The first tab sets selectedTab before any click, so the
                    // deselect call has a view to act on.
                    root.setOnClickListener(tab -> {
                        // Tapping the selected tab does nothing; another tab takes the selection
                        // and reloads the list with its category's filter.
                        if (tab.isSelected()) return;
                        activity.selectedTab.setSelected(false);
                        tab.setSelected(true);
                        activity.selectedTab = tab;
                        ((VideoListFragment) activity.fragment.getValue()).restoreParams(menuBean2.filter);
                    });
                    categoryTabSelector.invoke(root);
                    i = i2;
                }
            }
            Fragment fragmentInstance = (VideoListFragment) activity.fragment.getValue();
            Pair[] pairArr = new Pair[1];
            List<MenuBean> categories2 = videoBean.categories;
            Intrinsics.checkNotNullExpressionValue(categories2, "it.categories");
            // An empty category list returns here, so no arguments are set and no fragment is
            // placed. Example: categories P (filter "p") and Q (filter "q") show P highlighted
            // with the list started on "p"; tapping Q calls restoreParams("q").
            if (categories2.isEmpty()) {
                return Unit.INSTANCE;
            }
            String str = kotlin.collections.CollectionsKt.first(categories2).filter;
            pairArr[0] = new Pair("filter", str);
            // Arguments are set before the replace, since setArguments throws once the fragment's
            // manager has saved its state.
            fragmentInstance.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
            // The transaction is committed asynchronously, not run at once.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.frag_content, (VideoListFragment) activity.fragment.getValue()).commit();
        }
        return Unit.INSTANCE;
    }
}
