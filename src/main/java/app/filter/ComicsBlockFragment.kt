/*
 * Shows a paged list of comic blocks from the "cartoon/block" endpoint, each row titled with the
 * block's name and icon and drawn by BlockItemView1. request builds the query in the fragment's
 * shared params map from the current page and the optional "filter" argument, then hands results
 * or errors back to the base list. The more button on a row opens BlockFilterComicsActivity for
 * that block.
 */
package app.filter

import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.ui.core.BlockFilterComicsActivity
import com.ralsatia.qz.ui.core.BlockItemView1
import com.ralsatia.qz.witdget.list.BaseListFragment
import api.ApiClient
import app.common.VipResources

class ComicsBlockFragment : BaseListFragment<Any>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_block
    }

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        // Every item is assumed to be a BlockBean1, the class passed to launchRequest below; any
        // other type throws ClassCastException.
        val data = (item as BlockBean1)
        holder.getView<IconView>(R.id.tvTitle).apply {
            this.text = data.name
            this.setIcon(VipResources.getBlockIcon(data.ico))
        }
        holder.getView<BlockItemView1>(R.id.block_view).setBlock(data)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        (adapter.getItem(position) as BlockBean1).apply {
            BlockFilterComicsActivity.start(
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
        // params lives as long as the fragment, so each call overwrites page instead of starting
        // from an empty map.
        params["page"] = currentPage.toString()
        if (filterArg != "") {
            // Only the first key/value pair of the filter is sent along
            val temp = JSON.parseObject(
                filterArg,
                java.util.HashMap::class.java
            ) as HashMap<String, Any>
            // The filter JSON must hold at least one key, since first() is called on the key set.
            // With several keys, the one sent is the first in HashMap iteration order, not the
            // first in the JSON text. Example: filter {"tag":5} with page 2 gives page=2, tag=5.
            val key = temp.keys.first()
            params[key] = temp[key].toString()
        }
        ApiClient.launchRequest(
            "cartoon/block",
            BlockBean1::class.java,
            param = params,
            onSuccess = this::didRequestComplete,
            onError = { didRequestError() }
        )
    }

    private val filterArg by lazy {
        requireArguments().getString("filter")
    }

    val params: HashMap<String, String> by lazy {
        HashMap()
    }
}
