/*
 * Shows a paged list of video blocks from the "movie/block" endpoint, each row titled with the
 * block's name and icon and drawn by BlockItemView. request fills the shared params map with the
 * page, the required "type" argument as position and one pair from the optional "filter" argument.
 * It then hands BlockBean2 results or errors back to the base list. The more button on a row opens
 * BlockFilterActivity for that block.
 */
package app.filter

import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.ui.core.BlockItemView
import com.ralsatia.qz.witdget.list.BaseListFragment
import api.ApiClient
import app.common.VipResources

class MovieBlockFragment : BaseListFragment<Any>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_block_video
    }

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val data = (item as BlockBean2)
        holder.getView<IconView>(R.id.tvTitle).apply {
            this.text = data.name
            this.setIcon(VipResources.getBlockIcon(data.ico))
        }
        holder.getView<BlockItemView>(R.id.block_view).setBlock(data)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        (adapter.getItem(position) as BlockBean2).apply {
            BlockFilterActivity.start(
                requireContext(),
                this.id,
                title = this.name
            )
        }
    }

    override fun registerItemChildEvent() {
        super.registerItemChildEvent()
        registerItemChildClick(
            R.id.btnMore
        )
    }

    override fun getLoadingType(): Boolean {
        return false
    }

    override fun request() = run {
        params["page"] = currentPage.toString()
        // A missing "type" argument, or no arguments at all, throws here because typeArg is forced
        // non-null.
        params["position"] = typeArg!!
        if (filterArg != "") {
            // Only the first key/value pair of the filter is sent along
            val temp = JSON.parseObject(
                filterArg,
                java.util.HashMap::class.java
            ) as HashMap<String, Any>
            // The JSON must have at least one key; with several, the one sent is whichever comes
            // first in HashMap iteration. Example: filter {"sort":1}, page 3 and type "hot" give
            // page=3, position=hot, sort=1.
            val key = temp.keys.first()
            params[key] = temp[key].toString()
        }
        ApiClient.launchRequest(
            "movie/block",
            BlockBean2::class.java,
            param = params,
            onSuccess = this::didRequestComplete,
            onError = { didRequestError() }
        )
    }

    private val typeArg by lazy {
        arguments?.getString("type")
    }

    private val filterArg by lazy {
        requireArguments().getString("filter")
    }

    val params: HashMap<String, String> by lazy {
        HashMap()
    }
}
