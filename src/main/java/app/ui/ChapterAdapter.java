/*
 * Binds each chapter record to an item_chapter row. It loads the rounded cover, sets the name,
 * marks rows that have been read, and shows or hides the pay indicators according to pay_type. The
 * constructor passes no initial data.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.ChapterBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import app.image.ImageUrlResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    public List<ChapterBean> chapters = new ArrayList<>();

    public ChapterAdapter() {
        super(R.layout.item_chapter, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChapterBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        new SoftReference<>(ImageLoader.with(this.getContext())
                .load(item.img)
                .dontAnimate()
                .signature(ImageUrlResolver.resolve(this.getContext(), item.img))
                .roundedCorners(5)
                .into((ImageView) holder.getView(R.id.ivCover)));
        holder.setText(R.id.tvName, item.name);
        TextView nameView = (TextView) holder.getView(R.id.tvName);
        String read = item.read;
        // Highlighted only when the chapter has been read
        nameView.setSelected(read != null && read.length() != 0 && Intrinsics.areEqual(read, "y"));
        // tvJl is hidden only when read is exactly "n"; null, empty or any other value leaves it
        // shown.
        holder.setGone(R.id.tvJl, Intrinsics.areEqual(item.read, "n"));
        // Any pay_type other than "free", null included, hides btnYl and shows ivVip.
        holder.setGone(R.id.btnYl, !Intrinsics.areEqual(item.pay_type, "free"));
        holder.setVisible(R.id.ivVip, !Intrinsics.areEqual(item.pay_type, "free"));
        // Each bind sets a new listener, replacing the one left from the item this row showed
        // before.
        holder.itemView.setOnClickListener(new ChapterClickListener(this, item, holder, 1));
    }
}
