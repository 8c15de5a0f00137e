/*
 * Shows media picked from the device as rounded thumbnail covers, loading each from its real file
 * path.
 */
package app.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatia.a51mh.y02l3.R;

import java.io.File;

import util.DensityUtil;
import imageloader.ImageLoader;
import app.image.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ReleaseImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public ReleaseImageAdapter() {
        super(R.layout.item_release_image, null);
    }

    /**
     * The bitmap is center-cropped first and then rounded by 5 dp converted to pixels, so the
     * rounding applies to the cropped image's corners; reversing the order would round corners
     * that cropping may cut away.
     */
    @Override
    public void convert(BaseViewHolder holder, LocalMedia item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((ImageRequestBuilder) ImageLoader.with(this.getContext())
                .asBitmap()
                .load(new File(item.getRealPath())))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this.getContext(), 5.0)))
                .into((ImageView) holder.getView(R.id.ivCover));
    }
}
