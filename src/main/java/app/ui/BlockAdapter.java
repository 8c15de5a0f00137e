package app.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.qz.bean.response.ComicsBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher;
import app.common.VipResources;
import app.image.ImageLoader;
import app.image.ImageUrlResolver;

/**
 * The comics grid of a block (the comics counterpart of VideoAdapter): covers at the ratio of the
 * first and last entries of ratios, rows at most maxWidth wide when it is above 0. A tap opens the
 * comic, or the link of an ad (CallbackDispatcher kind 8).
 */
public final class BlockAdapter extends BaseQuickAdapter<ComicsBean, BaseViewHolder> {
    public final Float[] ratios;
    public final int maxWidth;

    // Each bit of defaults marks an argument that takes its default value: bit 1 an empty list,
    // bit 2 the ratio pair {139, 185}, bit 4 a max width of 0.
    public BlockAdapter(List comics, Float[] ratios, int maxWidth, int defaults) {
        this((defaults & 1) != 0 ? new ArrayList() : comics, (defaults & 2) != 0 ? new Float[]{139.0F, 185.0F} : ratios, (defaults & 4) != 0 ? 0 : maxWidth);
    }

    public BlockAdapter() {
        this(null, null, 0, 7);
    }

    public BlockAdapter(List<? extends ComicsBean> comics, Float[] ratios, int maxWidth) {
        super(R.layout.item_comics_small, new ArrayList<>(comics));
        this.ratios = ratios;
        this.maxWidth = maxWidth;
        setOnItemClickListener(new CallbackDispatcher(this, 8));
    }

    @Override
    protected void convert(BaseViewHolder holder, ComicsBean item) {
        if (maxWidth > 0) holder.getView(R.id.root).getLayoutParams().width = maxWidth;
        ((RatioLayout) holder.getView(R.id.ratio)).setSizeRatio(ratios[0], ratios[ratios.length - 1]);
        holder.setBackgroundResource(R.id.ivType, VipResources.getFlagIcon(item.ico));
        new SoftReference<>(ImageLoader.with(getContext())
                .load(item.getImg())
                .signature(ImageUrlResolver.resolve(getContext(), item.getImg()))
                .roundedCorners(2)
                .into((ImageView) holder.getView(R.id.ivCover)));
        holder.setText(R.id.tvName, item.name);
        holder.setText(R.id.tvCate, item.category);
        // The marker shows only when pay_type is exactly "money".
        holder.setVisible(R.id.ivPoint, "money".equals(item.pay_type));
        ((IconView) holder.getView(R.id.tvClick)).setText(item.sub_tips);
    }
}
