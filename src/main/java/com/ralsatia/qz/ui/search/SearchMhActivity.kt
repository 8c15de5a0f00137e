/*
 * Search screen for one content type, passed in as the "type" extra. initView sets the hint,
 * attaches throttled listeners and lays out two wrapping tag lists. initData requests the filter
 * config, which fills the tag list and stores filterBean. onResume reloads the saved history.
 * search() records each keyword and opens MhResultActivity only after filterBean has arrived, so
 * searching does nothing before the request succeeds.
 */
package com.ralsatia.qz.ui.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.FilterBean
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.databinding.ActivitySearchMhBinding
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import api.ApiClient
import app.common.HistoryStore
import app.ui.TagAdapter2
import util.DensityUtil

class SearchMhActivity : BaseActivity<ActivitySearchMhBinding>() {
    /**
     * The key matches the extra written by start(). The value is compared against "cartoon" to
     * choose the history bucket and endpoint.
     */
    val type by lazy {
        getString("type")
    }

    /**
     * Stays null until the filter request succeeds; a failed request leaves it null for the life
     * of the screen.
     */
    private var filterBean: FilterBean? = null

    /**
     * Public because ClearHistoryClickListener empties it. Tapping a history tag runs search()
     * again, which adds that keyword to history again.
     */
    val historyAdapter by lazy {
        TagAdapter2().apply {
            setOnItemClickListener { adapter, _, position ->
                val tagBean = adapter.data[position] as TagBean
                tagBean.name?.let { search(it) }
            }
        }
    }

    /**
     * Filled only from the tags in the filter response.
     */
    private val tagAdapter by lazy {
        TagAdapter2().apply {
            setOnItemClickListener { adapter, view, position ->
                val tagBean = adapter.data[position] as TagBean
                tagBean.name?.let { search(it) }
            }
        }
    }

    companion object {
        fun start(context: Context, type: String?) {
            val intent = Intent(context, SearchMhActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onTitleClick(v: View) {
    }

    override fun onRightClick(v: View) {
    }

    override fun initView() {
        // A null or unknown type falls through to the third hint.
        if (type == "cartoon") {
            binding.etContent.hint = "在漫画中搜索"
        } else if (type == "video") {
            binding.etContent.hint = "在视频中搜索"
        } else {
            binding.etContent.hint = "在动漫中中搜索"
        }
        // Each listener gets its own LongRef starting at 0, so the first click always passes and
        // the throttles are independent of each other.
        binding.btnBlack.setOnClickListener(BackClickListener(Ref.LongRef(), this))
        binding.search.setOnClickListener(SearchClickListener(Ref.LongRef(), this))

        binding.iconDel.setOnClickListener(ClearHistoryClickListener(Ref.LongRef(), this))

        binding.rvHistory.apply {
            adapter = historyAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
            // The guard keeps spacing decorations from stacking if this RecyclerView is set up
            // again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dp2px(context, 5.0))
                        .verSize(DensityUtil.dp2px(context, 5.0))
                        .showHeadDivider(false)
                        .showLastDivider(false)
                        .isExistHead(false)
                        .build()
                )
            }
        }
        binding.rvTag.apply {
            adapter = tagAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dp2px(context, 5.0))
                        .verSize(DensityUtil.dp2px(context, 5.0))
                        .showHeadDivider(false)
                        .showLastDivider(false)
                        .isExistHead(false)
                        .build()
                )
            }
        }
    }

    fun search(keyword: String) {
        // The keyword is saved before the filterBean check, so it enters history even when no
        // navigation follows.
        HistoryStore.add(keyword, type == "cartoon")
        // Before the filter request succeeds, or after it fails, a search only updates history.
        filterBean?.let {
            val intent = Intent(this, MhResultActivity::class.java)
            intent.putExtra("bean", it)
            intent.putExtra("filter", keyword)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows keywords added by search() when the user returns from the results
        // screen.
        val keywords = HistoryStore.load(type == "cartoon")
        val list = keywords.map { TagBean().apply { name = it } }
        historyAdapter.setList(list)
        // An empty history hides the whole section, including the delete icon.
        if (historyAdapter.data.isNullOrEmpty()) {
            binding.rvHistory.visibility = View.GONE
            binding.tvHistoryTitle.visibility = View.GONE
            binding.iconDel.visibility = View.GONE
        } else {
            binding.rvHistory.visibility = View.VISIBLE
            binding.tvHistoryTitle.visibility = View.VISIBLE
            binding.iconDel.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // "video" and every type other than "cartoon" use the movie endpoint, although "position"
        // still carries the raw type.
        val url = if (type == "cartoon") {
            "cartoon/filter"
        } else {
            "movie/filter"
        }


        val requestParams = hashMapOf(
            "position" to type
        )
        ApiClient.postWithDefaults(
            url,
            FilterBean::class.java,
            requestParams,
            doOnSuccess = { result ->
                filterBean = result
                tagAdapter.setList(result.tags)
            },
            doOnFailure = {
            })
        // Focus the input and open the keyboard shortly after the screen is shown
        GlobalScope.launch(Dispatchers.Main) {
            // Focus and the keyboard are applied on the main thread 200 ms after initData has
            // returned.
            delay(200)
            binding.etContent?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                showKeyboard(this)
            }
        }
        // Only the IME search action is consumed (true); other actions return false and keep their
        // default handling.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val result = v.text?.toString()
                result?.let { search(it) }
                true
            } else {
                false
            }
        }
    }

}
