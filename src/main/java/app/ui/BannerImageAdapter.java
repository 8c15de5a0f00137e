/*
 * Banner carousel adapter that turns each image URL string into a full-size, center-cropped
 * ImageView with rounded corners and horizontal margins. It then loads the URL into that view
 * through ImageLoader. Holders are built in onCreateHolder and reused, and each bind only reloads
 * the image.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.SoftReference;
import java.util.List;

import util.DensityUtil;
import outline.RoundCornerOutline;
import imageloader.ImageLoader;
import app.image.ImageUrlResolver;

public final class BannerImageAdapter extends BannerAdapter<String, BannerViewHolder> {
    public final float margin;
    public final double cornerRadius;
    public final Context context;

    /**
     * Without a margin or corner radius, both default to 0.
     */
    public BannerImageAdapter(Context context, List<String> datas) {
        this(context, datas, 0, 0);
    }

    public BannerImageAdapter(Context context, List<String> datas, float margin, double cornerRadius) {
        super(datas);
        this.context = context;
        this.margin = margin;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The margin is given in dp and converted to pixels, and it applies only on the left and
        // right.
        params.setMargins(DensityUtil.dpToPx(context, margin), 0, DensityUtil.dpToPx(context, margin), 0);
        imageView.setLayoutParams(params);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOutlineProvider(new RoundCornerOutline(cornerRadius));
        // Clipping must be enabled, or the rounded outline would not cut the image corners.
        imageView.setClipToOutline(true);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {

        // The signature derived from the URL becomes part of the cache key for this image.
        new SoftReference<>(ImageLoader.with(context)
                .load(data)
                .dontAnimate()
                .signature(ImageUrlResolver.resolve(context, data))
                .into(holder.imageView));

    }
}
