/*
 * Avatar picker adapter that loads each head image as a circle-cropped picture and shows the
 * selection mark only on the item whose list position equals selectedPosition.
 */
package com.ralsatia.qz.ui.me.settings;

import android.widget.ImageView;
import app.image.ImageLoader;
import app.image.ImageLoaderRequest;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.HeadImageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HeadImageAdapter extends BaseQuickAdapter<HeadImageBean.HeadImagesBean, BaseViewHolder> {
    /**
     * -1 matches no position, so no avatar is marked at first.
     */
    public int selectedPosition = -1;

    public HeadImageAdapter() {
        super(R.layout.item_set_portrait);
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, HeadImageBean.HeadImagesBean headImagesBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(headImagesBean, "item");

        // The position comes from looking the item up in the data list, not from the holder. Equal
        // items therefore share the first match's position.
        int itemPosition = getItemPosition(headImagesBean);
        ImageLoaderRequest requests = ImageLoader.with(getContext());
        String img = headImagesBean.getImg();
        // A null image URL is loaded as an empty string.
        requests.load(img == null ? "" : img).circleCrop().into((ImageView) baseViewHolder.getView(R.id.iv_avatar));
        // The mark is hidden unless the positions match. Example: selectedPosition 2 shows
        // iv_select only on the item at index 2.
        boolean z = this.selectedPosition != itemPosition;
        int selectViewId = R.id.iv_select;
        baseViewHolder.setGone(selectViewId, z);
    }
}
