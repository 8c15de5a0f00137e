package app.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatia.a51mh.y02l3.R;

import java.io.File;

import display.DensityUtil;
import imageloader.ImageLoader;
import app.image.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import transform.CenterCropTransform;
import transform.RoundedCornersTransform;

/**
 * Shows the chosen local media as thumbnails, loaded from their file paths.
 */
public final class ReleaseImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ReleaseImageAdapter() {
        super(R.layout.item_release_image, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LocalMedia item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageRequestBuilder) ImageLoader.with(this.getContext())
                .asBitmap()
                .load(new File(item.getRealPath())))
                .transform(new CenterCropTransform(), new RoundedCornersTransform(DensityUtil.dpToPxDouble(this.getContext(), 5.0)))
                .into((ImageView) holder.getView(R.id.ivCover));
    }
}
