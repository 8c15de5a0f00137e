/*
 * Binds each image URL string in the list to its cell's ImageView, with center crop and rounded
 * corners.
 */
package com.ralsatia.qz.ui.game

import android.widget.ImageView
import app.image.ImageUrlResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import app.image.ImageLoader

/** The horizontal strip of an H-space row's images. */
class ScreenshotAdapter(private val fragment: GameTypeListFragment) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_h_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // requireContext throws IllegalStateException if the fragment is detached when a cell
        // binds.
        val context = fragment.requireContext()
        ImageLoader.with(context).load(item).centerCrop()
            .signature(ImageUrlResolver.resolve(context, item)).roundedCorners(8).into(holder.getView<ImageView>(R.id.iv_img))
    }
}
