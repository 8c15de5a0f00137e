/*
 * Shows search results for one content type, given as the "type" extra, using the "filter" extra
 * as the starting keyword. initData requests category and order options from "cartoon/filter" or
 * "movie/filter" when no FilterBean is available. initView sets up two horizontal option lists and
 * places one results fragment in frag_content: CartoonViewModel for "cartoon", NovelViewModel for
 * any other type. The search button writes the typed text into that same lazily built fragment's
 * request and calls refresh, so it acts on the instance committed in initView.
 */
package com.ralsatia.qz.ui.search

import app.chat.EnterKeyActionListener
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.common.HistoryStore
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.FilterBean
import com.ralsatia.qz.databinding.ActivityMhResultBinding
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import java.io.Serializable
import result.CartoonViewModel
import result.FilterCallback
import result.FilterErrorHandler
import result.NovelViewModel

class MhResultActivity : BaseActivity<ActivityMhResultBinding>() {

    class Launcher {
        fun launch(context: Context, filter: String?, type: String?) {
            val intent = Intent(context, MhResultActivity::class.java)
            // The cast selects the Serializable overload; Launcher always passes no bean, so
            // initData falls back to the network request.
            intent.putExtra("bean", null as Serializable?)
            intent.putExtra("filter", filter)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    companion object {
        @JvmField
        val launcher = Launcher()
    }

    /**
     * Both extras are read on first access and then cached for the life of the activity.
     */
    val typeArg = lazy { getString("type") }
    val filterArg = lazy { getString("filter") }

    /**
     * Created once and shared by initView and SearchClickListener; the filter extra becomes the
     * keyword, while category and order start cleared.
     */
    val comicsFragment = lazy {
        val searchText = filterArg.value
        CartoonViewModel().also {
            it.comicsRequest.keywords = searchText
            it.comicsRequest.cat_id = null
            it.comicsRequest.order = null
        }
    }
    /**
     * Every type other than "cartoon" uses this fragment, with the type copied into both its type
     * and its request position.
     */
    val videoFragment = lazy {
        val searchText = filterArg.value
        val type = getType()
        NovelViewModel().also {
            it.type = type
            it.comicsRequest.keywords = searchText
            it.comicsRequest.cat_id = null
            it.comicsRequest.tag_id = null
            it.comicsRequest.order = null
            it.comicsRequest.position = type
        }
    }

    var filterBean: FilterBean? = null
    val categoryAdapter = lazy { CategoryAdapter(this) }
    val orderAdapter = lazy { SearchTagAdapter(this) }


    override fun initData() {
        // Keeps the current value when the extra is absent.
        filterBean = getSerializable("bean") as FilterBean? ?: filterBean

        if (filterBean == null) {
            val url = if (getType() == "cartoon") {
                "cartoon/filter"
            } else {
                "movie/filter"
            }
            val request = HashMap<String, String?>()
            request["position"] = getType()
            // The response goes to FilterCallback; the block below fills the adapters only when
            // filterBean is already set at this point.
            ApiClient.postWithDefaults(
                url, FilterBean::class.java,
                request, FilterCallback(this), FilterErrorHandler
            )
        }

        filterBean?.let {
            getCategoryAdapter().setList(it.categories)
            getOrderAdapter().setList(it.order)
        }
    }

    override fun initView() {
        val type = getType()
        when (type) {
            "cartoon" -> binding.etContent.hint = "在漫画中搜索"
            "video" -> binding.etContent.hint = "在视频中搜索"
            else -> binding.etContent.hint = "在动漫中中搜索"
        }
        binding.etContent.setOnEditorActionListener(EnterKeyActionListener(this, 4))
        binding.btnBlack.setOnClickListener(BackClickListener(this))
        binding.search.setOnClickListener(SearchClickListener(this))

        val gridLayoutManager = LinearLayoutManager(this@MhResultActivity)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvCate.layoutManager = gridLayoutManager
        binding.rvCate.adapter = getCategoryAdapter()
        // Avoids stacking a second spacing decoration if initView runs again on the same view.
        if (binding.rvCate.itemDecorationCount == 0) {
            binding.rvCate.addItemDecoration(ItemDecorationH(20))
        }


        val gridLayoutManager2 = LinearLayoutManager(this@MhResultActivity)
        gridLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvOrder.layoutManager = gridLayoutManager2
        binding.rvOrder.adapter = getOrderAdapter()
        if (binding.rvOrder.itemDecorationCount == 0) {
            binding.rvOrder.addItemDecoration(ItemDecorationH(20))
        }


        // Shows the filter keyword in the search box, matching the keyword the fragment was built
        // with.
        binding.etContent.setText(filterArg.value)

        if (type == "cartoon") {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frag_content, comicsFragment.value)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frag_content, videoFragment.value)
                .commit()
        }
    }


    // Every click restarts the one-second window, so clicks inside it are ignored
    class BackClickListener(
        private val activity: MhResultActivity,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val elapsed = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1_000) return
            activity.finish()
        }
    }

    /**
     * Uses the same one-second debounce as BackClickListener. lastClickTime starts at 0, so the
     * first click always passes. Example: with clicks at 0 s, 0.6 s and 1.3 s, only the first
     * runs, because the ignored click at 0.6 s still resets the window (1.3 − 0.6 = 0.7 s).
     */
    class SearchClickListener(
        private val activity: MhResultActivity,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val elapsed = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1_000) return
            val searchText = activity.binding.etContent.text.toString()
            // The flag records whether the query came from the cartoon screen; the text is stored
            // even when it is empty.
            HistoryStore.add(searchText, activity.getType() == "cartoon")
            if (activity.getType() == "cartoon") {
                activity.comicsFragment.value.comicsRequest.keywords = searchText
                // Each search clears tag_id, while cat_id and order keep whatever the fragment
                // already holds.
                activity.comicsFragment.value.comicsRequest.tag_id = null
                activity.comicsFragment.value.refresh()
            } else {
                activity.videoFragment.value.comicsRequest.keywords = searchText
                activity.videoFragment.value.comicsRequest.tag_id = null
                activity.videoFragment.value.refresh()
            }
        }
    }

    fun getType() = typeArg.value

    fun getCategoryAdapter() = categoryAdapter.value

    fun getOrderAdapter() = orderAdapter.value

    override fun toggleSoftInput(view: View?) {
        super.toggleSoftInput(view)
    }

    override fun showKeyboard(view: View?) {
        super.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        super.hideKeyboard(view)
    }

    override fun onRightClick(v: View?) {}

    override fun onTitleClick(v: View?) {}
}
