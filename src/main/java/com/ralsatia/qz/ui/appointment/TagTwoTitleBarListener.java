/*
 * Does the same job as the first tag picker's title bar listener, but for the second tag group. On
 * confirm it shows the selected tag names on barTag2 and stores their IDs in the request's tags_2.
 * Cancel and confirm both dismiss finishCallback when it is not null. Title clicks are ignored.
 */
package com.ralsatia.qz.ui.appointment;

import android.view.View;

import com.ralsatia.library_base.widget.layout.SettingBar;
import com.ralsatia.library_base.widget.layout.titlebar.OnTitleBarListener;
import com.ralsatia.qz.bean.MenuBean;
import com.ralsatia.qz.bean.request.ReleaseRequest;
import com.ralsatia.qz.databinding.ActivityReleaseBinding;

import app.ui.TagAdapter;

import app.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagTwoTitleBarListener implements OnTitleBarListener {
      public final BaseDialog finishCallback;

      public final TagAdapter tagSource;

      public final ActivityReleaseBinding binding;

      public final ReleaseActivity activity;

      /**
       * Cancel closes the picker and leaves barTag2 and tags_2 as they were.
       */
      @Override
      public final void onLeftClick(View titleBar) {
        BaseDialog baseDialog = finishCallback;
        if (baseDialog != null) {
          baseDialog.dismiss();
        }
      }

      // 点确认
      @Override
      public final void onRightClick(View titleBar) {
        List<MenuBean> resultList = tagSource.getSelectedList();
        ActivityReleaseBinding activityReleaseBinding = binding;
        ReleaseActivity releaseActivity = activity;
        SettingBar barTag2 = activityReleaseBinding.barTag2;
        // The list is sized to the number of selected tags, because collectionSizeOrDefault
        // returns the size of a collection.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for(MenuBean it : resultList) {
          names.add(it.name);
        }
        // Duplicate names appear once, in first-seen order, joined by "|" with no length limit.
        // For example, X, Y, X displays as "X|Y".
        barTag2.setRightText(CollectionsKt.joinToString(CollectionsKt.toSet(names), "|", "", "", -1, "...", null));
        ReleaseRequest request = releaseActivity.getRequest();
        List<Object> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for(MenuBean it : resultList) {
          ids.add(it.id);
        }
        // The IDs go through the same dedupe but are joined by commas, so IDs 7, 7, 9 are stored
        // as "7,9". An empty selection stores an empty string rather than null.
        request.tags_2 = CollectionsKt.joinToString(CollectionsKt.toSet(ids), ",", "", "", -1, "...", null);
        BaseDialog baseDialog = finishCallback;
        if (baseDialog != null) {
          baseDialog.dismiss();
        }
      }

      @Override
      public final void onTitleClick(View titleBar) {
      }

      public TagTwoTitleBarListener(BaseDialog finishCallback, TagAdapter tagSource, ActivityReleaseBinding binding, ReleaseActivity activity) {
        this.finishCallback = finishCallback;
        this.tagSource = tagSource;
        this.binding = binding;
        this.activity = activity;
      }
    }
