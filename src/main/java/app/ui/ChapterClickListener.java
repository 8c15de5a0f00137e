package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.qz.bean.response.ChapterBean;
import com.ralsatia.qz.ui.mh.ChapterDetailActivity;

import java.util.List;

import app.common.NeedVipDialog;
import app.ui.listeners.ChapterList;
import app.widget.BaseDialog;

/**
 * The app's chapter row click (kind 1, set by ChapterAdapter): a chapter with a layer_type shows
 * the VIP dialog, any other opens the reader at that chapter of the adapter's full chapter list
 * (its shown rows when it holds none).
 */
public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final ChapterBean item;
    public final BaseViewHolder holder;
    public final int kind;

    public ChapterClickListener(ChapterAdapter adapter, ChapterBean item, BaseViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        if (!"".equals(item.layer_type)) {
            BaseDialog dialog = new BaseDialog();
            dialog.setCustomView(new NeedVipDialog());
            if (context instanceof Activity) dialog.setOwnerActivity((Activity) context);
            dialog.show();
            return;
        }
        List<ChapterBean> list = adapter.chapters.isEmpty() ? adapter.getData() : adapter.chapters;
        ChapterDetailActivity.Companion.start(context, new ChapterList(list), list.indexOf(item));
    }
}
