/*
 * Builds a row of category tabs from a loaded ComicsBean and shows the filter fragment for the
 * first category. Each MenuBean becomes an inflated tab labelled with its name and passed to a
 * ComicsCategoryTabSelector. The activity's selectedTab field records the highlighted tab and is
 * shared by every tab's click listener. Afterwards the first category's filter goes into the
 * fragment's arguments under "filter", and the fragment replaces R.id.frag_content.
 */
package com.ralsatia.qz.ui.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;
import com.ralsatia.qz.bean.response.ComicsBean;
import com.ralsatia.qz.databinding.ItemComicsCateBinding;

import app.movie.base.ComicsCategoryTabSelector;
import app.filter.FilterFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class BlockFilterComicsCallback extends Lambda implements Function1 {
    public final BlockFilterComicsActivity activity;
    public BlockFilterComicsCallback(BlockFilterComicsActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        // A null bean does nothing and just returns Unit.
        ComicsBean comicsBean = (ComicsBean) obj;
        if (comicsBean != null) {
            final BlockFilterComicsActivity activity = this.activity;
            List<MenuBean> categories = comicsBean.categories;
            Intrinsics.checkNotNullExpressionValue(categories, "it.categories");
            // The tabs are built from a copy of comicsBean.categories.
            List mutableList = new ArrayList<>(categories);
            BlockFilterComicsActivity.Companion companion = BlockFilterComicsActivity.Companion;
            Objects.requireNonNull(activity);
            ComicsCategoryTabSelector categoryTabSelector = new ComicsCategoryTabSelector(activity);
            ArrayList<MenuBean> arrayList = (ArrayList) mutableList;
            int i = 0;
            if (!arrayList.isEmpty()) {
                for (MenuBean menuBean : arrayList) {
                    // i is the category index. It turns negative only after int overflow, and the
                    // Kotlin runtime then throws.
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
                    // Each listener captures its own menuBean2, so a tap reloads with that tab's
                    // filter. activity.selectedTab is already set by the first tab before any
                    // click can arrive.
                    root.setOnClickListener(tab -> {
                        // Tapping the selected tab does nothing; another tab takes the selection
                        // and reloads the list with its category's filter.
                        if (tab.isSelected()) return;
                        activity.selectedTab.setSelected(false);
                        tab.setSelected(true);
                        activity.selectedTab = tab;
                        ((FilterFragment) activity.fragment.getValue()).loadFilter(menuBean2.filter);
                    });
                    categoryTabSelector.invoke(root);
                    i = i2;
                }
            }
            Fragment fragmentInstance = (FilterFragment) activity.fragment.getValue();
            Pair[] pairArr = new Pair[1];
            List<MenuBean> categories2 = comicsBean.categories;
            Intrinsics.checkNotNullExpressionValue(categories2, "it.categories");
            // With no categories there are no tabs, and the method returns before setting
            // arguments or adding the fragment. Example: categories A (filter "x") and B (filter
            // "y") give two tabs with A selected, and the fragment opens with filter "x"; tapping
            // B calls loadFilter("y").
            if (categories2.isEmpty()) {
                return Unit.INSTANCE;
            }
            String str = kotlin.collections.CollectionsKt.first(categories2).filter;
            pairArr[0] = new Pair("filter", str);
            fragmentInstance.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
            // commit() schedules the replace rather than running it at once.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.frag_content, (FilterFragment) activity.fragment.getValue()).commit();
        }
        return Unit.INSTANCE;
    }
}
