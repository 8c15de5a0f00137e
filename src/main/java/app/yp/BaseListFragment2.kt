/*
 * The fragment's arguments drive it: initView copies the "filter" JSON into request, "type" sets
 * the grid's column count, and each request call puts the current page on that same request object
 * before sending it. bindItem fills one listing cell, labelling taken-down listings and showing
 * the video mark only for type "video".
 */
package app.yp

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.image.ImageLoader
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.request.YpRequest
import com.ralsatia.qz.bean.response.YpBean
import com.ralsatia.qz.ui.appointment.YpDetailActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/**
 * The listing list (yp/list): request holds the filter (city, category, tags, order) and is sent
 * with the page; a tap opens the listing. newInstance takes the filter as YpRequest JSON and the
 * number of columns.
 */
open class BaseListFragment2 : BaseListFragment<YpBean>() {
    /**
     * One object for all pages, so the filter fields set on it go out with every page.
     */
    val request = YpRequest()

    override fun getItemLayoutId() = R.layout.item_yp

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), getInt("type", 1).coerceAtLeast(1))

    override fun bindItem(holder: BaseViewHolder, item: YpBean) {
        ImageLoader.with(requireContext()).load(item.img).centerCrop()
            .into(holder.getView<ImageView>(R.id.ivCover))
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvBase, item.base)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvFavNum, item.favorite)
        holder.setText(R.id.tvImage, item.img_num)
        // Only status "down" gets the taken-down label; any other status gets an empty text.
        holder.setText(R.id.tvStatus, if (item.status == "down") "已下架" else "")
        // The video mark is hidden unless the listing's type is "video".
        holder.setGone(R.id.video, item.type != "video")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        YpDetailActivity.start(requireContext(), (adapter.getItem(position) as YpBean).id)
    }

    override fun request(): Job? {
        // Set before sending, so the same filter goes out with the page being loaded.
        request.page = currentPage
        return ApiClient.launchRequest("yp/list", YpBean::class.java, request,
            { didRequestComplete(it) }, { didRequestError() })
    }

    override fun initView() {
        super.initView()
        // A missing or empty filter leaves request at its defaults; otherwise the parsed YpRequest
        // is handed to request.clone.
        getString("filter")?.takeIf { it.isNotEmpty() }
            ?.let { request.clone(JSON.parseObject(it, YpRequest::class.java)) }
    }

    companion object {
        @JvmStatic
        fun newInstance(filter: String?, type: Int) = BaseListFragment2().apply {
            arguments = bundleOf("filter" to filter, "type" to type)
        }
    }
}
