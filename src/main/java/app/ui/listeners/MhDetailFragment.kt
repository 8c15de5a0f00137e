/*
 * Fragment of MhActivity that shows chapters in a vertical list and search results in a
 * three-column grid. search parses a JSON parameter string, cancels any earlier search job and
 * starts a cartoon/search request. Because of that cancellation, only the latest search fills the
 * grid. The loading dialog is shown at the start and hidden on both success and error.
 */
package app.ui.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.ui.BlockAdapter
import app.ui.ChapterAdapter
import app.util.DensityUtil
import com.alibaba.fastjson.JSON
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.databinding.FragmentMhDetailBinding
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import kotlinx.coroutines.Job

class MhDetailFragment : BaseFragment<MhActivity, FragmentMhDetailBinding>(){
    private val listAdapter: ChapterAdapter = ChapterAdapter()
    /**
     * Created on first use, either by search or by initView.
     */
    private val gridAdapter: BlockAdapter by lazy { BlockAdapter() }
    /**
     * Holds the running search so that the next search can cancel it.
     */
    private var searchJob: Job? = null
    fun getListAdapter(): ChapterAdapter {
        return listAdapter
    }
    fun search(params: String){
        showDialog(null,true)
        // The cast is unchecked, so params must be a JSON object string.
        val map = JSON.parseObject(params, HashMap::class.java) as HashMap<String, Any>//搜索参数
        // Cancelling first stops a slower, older request from overwriting newer results.
        cancelJob(searchJob)
        searchJob = ApiClient.launchRequest("cartoon/search", ComicsBean::class.java,map,
                success = { value ->
                    hideDialog()//关闭加载中效果
                    this.gridAdapter.setList(value)
                },error = {
                    hideDialog()//关闭加载中效果
                })
    }
    override fun initView() {
        binding.rv.layoutManager =
                LinearLayoutManager(requireContext())
        binding.rv.adapter = getListAdapter()
        binding.rvComics.layoutManager = GridLayoutManager(requireContext(), 3)
        // The decoration is added only once, so calling initView again on the same RecyclerView
        // does not stack spacing.
        if (binding.rvComics.itemDecorationCount == 0) {
            // This sets transparent spacing of 20dp horizontally and 6dp vertically, with a
            // divider above the first row but none after the last.
            binding.rvComics.addItemDecoration(
             GridItemDecoration.Builder(binding.rvComics.context)
                  .color(R.color.transparent)
                  .horSize(DensityUtil.dp2px(binding.rvComics.context, 20.0))
                  .verSize(DensityUtil.dp2px(binding.rvComics.context, 6.0))
                  .showHeadDivider(true)
                  .showLastDivider(false)
                  .isExistHead(false)
                  .build()
            )
        }
        binding.rvComics.adapter = gridAdapter
    }

    companion object
}
