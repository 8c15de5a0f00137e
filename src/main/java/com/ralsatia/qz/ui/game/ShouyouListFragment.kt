/*
 * Lists the rows of the type given by the "type" argument, each with a cover and a title, and
 * opens a row's download link on click. request sends that type with the base list's current page
 * to "play/search" and hands the result to didRequestComplete, or calls didRequestError on
 * failure.
 */
package com.ralsatia.qz.ui.game

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import common.LinkRouter
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import app.image.ImageUrlResolver
import app.image.ImageLoader
import api.ApiClient

class ShouyouListFragment : BaseListFragment<HBean>() {
    companion object

    /**
     * With no "type" argument the request is sent with "shouyou".
     */
    private val type by lazy { requireArguments().getString("type", "shouyou") }

    override fun getItemLayoutId() = R.layout.item_shouyou

    override fun bindItem(helper: BaseViewHolder, item: HBean) {
        val data = item

        // Covers here keep square corners, unlike the other lists.
        val imageView = helper.getView<ImageView>(R.id.ivCover)
        val target = ImageLoader.with(requireContext()).load(data.img_x).centerCrop()
            .signature(ImageUrlResolver.resolve(requireContext(), data.img_x)).into(imageView)
        SoftReference(target)
        // The bottom bar of item_shouyou is shown on every bind.
        helper.setGone(R.id.llBottom,false)
        helper.setText(R.id.tvDesc,data.title)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast holds because this list's adapter is built for HBean rows.
        val item = adapter.getItem(position) as HBean
        // Rows without a download link do nothing on click.
        item.download_link?.run {
            LinkRouter.open(requireContext(),this)
        }
    }

    override fun request(): Job {
        // Unlike GameTypeListFragment, no delay comes before the request, and the page number is
        // read when the map is built.
        return ApiClient.launchRequest("play/search", HBean::class.java, hashMapOf<String,Any>("type" to type).apply { put("page",currentPage) }, { data -> didRequestComplete(data) }, { exception -> didRequestError() })
    }
}
