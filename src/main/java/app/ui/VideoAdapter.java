/*
 * List of video cards. Each row gets a cover in a fixed aspect ratio taken from ratios, a paid
 * marker, a type flag icon, the name, the click count and the duration. The constructors fill in
 * defaults for the list, the ratios and the width. Every constructor ends in the three-argument
 * one, which also sets the click handler.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.qz.bean.response.VideoBean1;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher2;
import app.common.VipResources;
import imageloader.ImageLoader;
import app.image.ImageUrlResolver;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class VideoAdapter extends BaseQuickAdapter<VideoBean1, BaseViewHolder> {
    public final List<VideoBean1> videos;
    /**
     * Only the first and last entries are read, as the two sides of the ratio; an empty array
     * makes convert throw.
     */
    public final Float[] ratios;
    /**
     * A value of 0 or less leaves the root width as laid out.
     */
    public final int maxWidth;

    // Each bit of defaults marks an argument that takes its default value
    public VideoAdapter(List videos, Float[] ratios, int maxWidth, int defaults) {
        // The no-argument constructor passes 7, which sets all three bits and gives an empty list,
        // ratios {139, 185} and width 0.
        this((defaults & 1) != 0 ? new ArrayList() : videos, (defaults & 2) != 0 ? new Float[]{139.0F, 185.0F} : ratios, (defaults & 4) != 0 ? 0 : maxWidth);

    }

    public VideoAdapter() {
        this(null, null, 0, 7);

    }
    public VideoAdapter(List<? extends VideoBean1> datas, Float[] ratio) {
        this(datas, ratio, 0);
    }

    public VideoAdapter(List<? extends VideoBean1> datas, Float[] ratio, int maxWidth) {
        super(R.layout.item_video_small, TypeIntrinsics.asMutableList(datas));
        this.videos = (List)datas;
        this.ratios = ratio;
        this.maxWidth = maxWidth;
        // Clicks go to a CallbackDispatcher2 built with this adapter and the constant 11.
        setOnItemClickListener(new CallbackDispatcher2(this, 11));
    }

    @Override
    public void convert(BaseViewHolder holder, VideoBean1 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ConstraintLayout root =  (ConstraintLayout) holder.getView(R.id.root);
        if(maxWidth>0)root.getLayoutParams().width = maxWidth;

        // ivPoint is visible only when pay_type is exactly "money".
        holder.setVisible(R.id.ivPoint, Intrinsics.areEqual(item.pay_type, "money"));
        ((RatioLayout)holder.getView(R.id.ratio)).setSizeRatio(((Number) ArraysKt.first(ratios)).floatValue(), ((Number) ArraysKt.last(ratios)).floatValue());

        // The type flag icon is looked up from the item's ico value and set as the background.
        int flagIcon = VipResources.INSTANCE.getFlagIcon(item.ico);
        holder.setBackgroundResource(R.id.ivType, flagIcon);

        new SoftReference<>(ImageLoader.with(this.getContext())
                .load(item.getImg())
                .dontAnimate()
                .signature(ImageUrlResolver.resolve(this.getContext(), item.getImg()))
                .roundedCorners(5)
                .into((ImageView) holder.getView(R.id.ivCover)));

        holder.setText(R.id.tvName,item.name);

        ((IconView)holder.getView(R.id.tvClick)).setText(item.click);
        String duration = item.duration;
        // A null duration clears tvDuration.
        if (duration != null) {
            holder.setText(R.id.tvDuration, duration);
        } else {
            holder.setText(R.id.tvDuration, "");
        }
    }
}
