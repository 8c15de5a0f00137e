/*
 * Lists game results from play/search with the type fixed to "game", one page per request() call
 * driven by BaseListFragment. Each row shows a cover image with small rounded corners and a title.
 * Tapping a row opens GameDetailActivity for that entry's id. Unlike GameTypeListFragment, it
 * sends its request without a delay and reads no arguments.
 */
package com.ralsatia.qz.ui.game

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationV
import com.ralsatia.qz.witdget.list.BaseListFragment
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import app.image.ImageUrlResolver
import app.image.ImageLoader
import api.ApiClient

class SearchResultFragment:BaseListFragment<HBean>(){
    companion object {}

    /**
     * These padding overrides of 15 on the left, right and top are read by the base list setup.
     */
    override val leftPadding: Double = 15.0

    override val rightPadding: Double = 15.0

    override val topPadding:Double = 15.0

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Passed straight to ItemDecorationV with no dp conversion, unlike the spacing in
        // GameTypeListFragment.
        var space = 25
        return ItemDecorationV(space)
    }

    override fun getItemLayoutId(): Int = R.layout.item_topic

    override fun bindItem(helper: BaseViewHolder, item: HBean) {
        val data = item

        val imageView = helper.getView<ImageView>(R.id.ivCover)
        val target = ImageLoader.with(requireContext()).load(data.img_x).centerCrop()
            .signature(ImageUrlResolver.resolve(requireContext(), data.img_x)).roundedCorners(5).into(imageView)
        SoftReference(target)
        // Passing false keeps the bottom bar visible on every row.
        helper.setGone(R.id.llBottom,false)
        helper.setText(R.id.tvName,data.title)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as HBean
        GameDetailActivity.start(requireContext(),item.id)
    }

    override fun request(): Job {
        // Returns the Job from launchRequest directly. The page is whatever currentPage holds at
        // call time.
        return ApiClient.launchRequest("play/search", HBean::class.java, hashMapOf<String, Any>("type" to "game").apply { put("page",currentPage) }, { data -> didRequestComplete(data) }, { exception -> didRequestError() })
    }
}
