/*
 * Handles the title bar of the first tag picker dialog on ReleaseActivity. The left button only
 * dismisses the dialog. The right button reads the adapter's selected tags, shows their names on
 * barTag1 and writes their IDs into the request's tags_1, then dismisses. Clicking the title does
 * nothing. finishCallback may be null, in which case the dialog is simply not dismissed.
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

    public final class TagOneTitleBarListener implements OnTitleBarListener {
      public final BaseDialog finishCallback;

      public final TagAdapter tagSource;

      public final ActivityReleaseBinding binding;

      public final ReleaseActivity activity;

      /**
       * Dismisses without touching the bar or the request, so the previous selection stays in
       * force.
       */
      @Override
      public final void onLeftClick(View titleBar) {
        BaseDialog baseDialog = finishCallback;
        if (baseDialog != null) {
          baseDialog.dismiss();
        }
      }

      // 点确认：显示所选标签名，并把标签 id 写入请求
      @Override
      public final void onRightClick(View titleBar) {
        List<MenuBean> resultList = tagSource.getSelectedList();
        ActivityReleaseBinding activityReleaseBinding = binding;
        ReleaseActivity releaseActivity = activity;
        SettingBar barTag1 = activityReleaseBinding.barTag1;
        // For a collection, collectionSizeOrDefault returns its size, so the list is allocated for
        // exactly one name per selected tag.
        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for(MenuBean it : resultList) {
          names.add(it.name);
        }
        // toSet drops duplicate names but keeps first-seen order, and a limit of -1 means no
        // truncation, so the ellipsis is never used. For example, names A, B, A show as "A|B", and
        // an empty selection shows an empty string.
        barTag1.setRightText(CollectionsKt.joinToString(CollectionsKt.toSet(names), "|", "", "", -1, "...", null));

        ReleaseRequest request = releaseActivity.getRequest();
        List<Object> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for(MenuBean it : resultList) {
          ids.add(it.id);
        }
        // IDs are deduplicated and joined the same way, but with commas. For example, IDs 3, 5, 3
        // become "3,5". Dismissing happens only after both fields are written.
        request.tags_1 = CollectionsKt.joinToString(CollectionsKt.toSet(ids), ",", "", "", -1, "...", null);
        BaseDialog baseDialog = finishCallback;
        if (baseDialog != null) {
          baseDialog.dismiss();
        }
      }

      @Override
      public final void onTitleClick(View titleBar) {
      }

      public TagOneTitleBarListener(BaseDialog finishCallback, TagAdapter tagSource, ActivityReleaseBinding binding, ReleaseActivity activity) {
        this.finishCallback = finishCallback;
        this.tagSource = tagSource;
        this.binding = binding;
        this.activity = activity;
      }
    }
