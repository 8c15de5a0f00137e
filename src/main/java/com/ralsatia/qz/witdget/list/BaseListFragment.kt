/*
 * Paged list screen that fills a RecyclerView through a load-more adapter and a pull-to-refresh
 * layout, with subclasses supplying the item layout, binding and the request itself. refresh()
 * resets currentPage to 1, cancels the previous job and calls request(); loadMore() increments the
 * page and calls request() again. Results come back through didRequestComplete or didRequestError,
 * which hide the loading UI, re-enable load-more and either replace the list, append to it, or
 * show an empty or error view. stopLeftRight is told false when a pull starts and true when a
 * request ends, so a host can lock or unlock sideways movement meanwhile.
 */
package com.ralsatia.qz.witdget.list

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.databinding.FragmentBaseListBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.StorageInfo
import app.ui.debounce.ButtonUtils
import util.DensityUtil

/**
 * T is the item type held by the adapter; the binding supplies loading, swipeLayout and rv.
 */
abstract class BaseListFragment<T> : BaseFragment<BaseActivity<*>, FragmentBaseListBinding>() {
    /**
     * Latest job from request(), kept so refresh and onDestroyView can cancel it.
     */
    var loadJob: Job? = null
    var mItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Built on first access, so getItemLayoutId() and loadMoreEnable are read only once, when
     * initView assigns it to the RecyclerView.
     */
    val adapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId()), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: T) = bindItem(holder, item)
            override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) = bindItemPayLoads(holder, item, payloads.toMutableList())
        }.apply {
            // Whole-item click and long-click briefly disable the tapped view before dispatching,
            // guarding against double taps.
            setOnItemClickListener { adapter, view, position ->
                ButtonUtils.disableTemporarily(view)
                this@BaseListFragment.onItemClick(adapter, view, position)
            }
            setOnItemLongClickListener { adapter, view, position ->
                ButtonUtils.disableTemporarily(view)
                this@BaseListFragment.onItemLongClick(adapter, view, position)
            }
            // Child clicks fire only for view ids added through registerItemChildClick or
            // registerItemChildLongClick.
            setOnItemChildClickListener { adapter, view, position ->
                this@BaseListFragment.onItemChildClick(adapter, view, position)
            }
            setOnItemChildLongClickListener { adapter, view, position ->
                this@BaseListFragment.onItemChildLongClick(adapter, view, position)
            }
            // Load-more fires automatically near the end, even when the first page does not fill
            // the screen, and the end footer can be tapped.
            if (loadMoreEnable) {
                loadMoreModule.run {
                    setOnLoadMoreListener { loadMore() }
                    isAutoLoadMore = true
                    isEnableLoadMoreIfNotFullPage = true
                    enableLoadMoreEndClick = true

                }
            }
        }
    }

    /**
     * Receives false when a pull-to-refresh begins and true after each success or error.
     */
    @JvmField
    var stopLeftRight: ((Boolean) -> Unit)? = null
    /**
     * 1-based page number; 1 means the next result replaces the list and higher values append.
     */
    @JvmField
    var currentPage = 1

    fun setStopLeftRight(listener: (Boolean) -> Unit) {
        stopLeftRight = listener
    }

    fun getCurrentPage(): Int = currentPage


    open fun autoRefresh() = true


    open fun registerItemChildEvent() {}
    open fun getLoadingType(): Boolean = true

    /**
     * getLoadingType() false uses a cancelable dialog; true plays the Lottie animation over the
     * list.
     */
    private fun showLoading() {
        with(getBinding()) {
            if (!getLoadingType()) {
                showDialog(cancelable = true)
            } else {
                loading.visibility = View.VISIBLE
                loading.setAnimation(R.raw.loading_mh)
                loading.playAnimation()
                loading.speed = 1f
            }
        }
    }


    /**
     * Page 1 with null or empty data clears the list and shows the empty view; a later page with
     * no data marks the end so no further loads are triggered.
     */
    open fun didRequestComplete(data: List<T>?) {
        hideDialog()
        getBinding().loading.visibility = View.GONE
        if (getBinding().loading.visibility == View.GONE) {
            getBinding().loading.pauseAnimation()
        }
        getBinding().swipeLayout.finishRefresh(true)
        adapter.loadMoreModule.isEnableLoadMore = true
        if (currentPage == 1) {
            if (data.isNullOrEmpty()) {
                adapter.setList(null)
                showEmptyDataView()
            } else {
                adapter.removeEmptyView()
                adapter.setList(data)
            }
        } else {
            // Completes the footer's loading state before either appending or ending.
            adapter.loadMoreModule.loadMoreComplete()
            if (data.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.addData(data)
            }
        }
        // Pairs with the false sent when the pull began.
        stopLeftRight?.invoke(true)
    }

    /**
     * A failed first page swaps in the tappable error view, while later pages show the adapter's
     * failed footer.
     */
    open fun didRequestError() {
        hideDialog()
        getBinding().loading.visibility = View.GONE
        if (getBinding().loading.visibility == View.GONE) {
            getBinding().loading.pauseAnimation()
        }
        getBinding().swipeLayout.finishRefresh(false)
        adapter.loadMoreModule.isEnableLoadMore = true
        if (currentPage == 1) {
            showErrorView()
        } else {
            // Rolls the page back so the retry asks for the same page: page 3 fails, currentPage
            // returns to 2, and the next loadMore requests 3 again.
            adapter.loadMoreModule.loadMoreFail()
            currentPage--
        }
        stopLeftRight?.invoke(true)
    }


    /**
     * ＊＊＊ item view 构建
     */
    abstract fun getItemLayoutId(): Int

    abstract fun bindItem(holder: BaseViewHolder, item: T)
    open fun bindItemPayLoads(holder: BaseViewHolder, item: T, payloads: MutableList<Any>) {}

    /**
     * ＊＊＊ Item Event
     */
    open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    open fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean = false
    open fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean = false

    /**
     * ＊＊＊ Layout Manager
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * ＊＊＊ Ui Enable
     */
    open val refreshEnable get() = true

    open val loadMoreEnable get() = true

    open val topPadding get() = 0.0
    open val bottomPadding get() = 0.0
    open val leftPadding get() = 0.0
    open val rightPadding get() = 0.0

    //region Status Ui
    open fun getEmptyIco() = R.drawable.status_empty_ic
    open val errorTips get() = "网络异常，点击重试哦～"
    open fun getEmptyTips() = "当前页面暂无内容"

    /**
     * Inflated against rv without attaching, so it receives RecyclerView layout params for the
     * adapter's empty slot.
     */
    open fun getEmptyDataView() = layoutInflater.inflate(R.layout.widget_status_layout, getBinding().rv, false).apply {
        val infoText = findViewById<TextView>(R.id.iv_status_text)
        val infoIcon = findViewById<LottieAnimationView>(R.id.iv_status_icon)
        infoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), getEmptyIco()))
        infoText.text = getEmptyTips()
    }

    open fun getErrorView() = layoutInflater.inflate(R.layout.widget_status_layout, getBinding().rv, false).apply {
        val infoText = findViewById<TextView>(R.id.iv_status_text)
        val infoIcon = findViewById<LottieAnimationView>(R.id.iv_status_icon)
        infoIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.status_error_ic))
        infoText.text = errorTips
        // Shared by every tap on this view; starting at 0 lets the first tap through.
        var lastClick = 0L
        infoText.setOnClickListener {
            // 忽略 1 秒内的重复点击
            val elapsed = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            // The time is recorded before this check, so taps each under a second apart keep being
            // ignored until a one-second gap occurs.
            if (elapsed < 1000L) return@setOnClickListener
            infoIcon.setImageResource(R.drawable.status_empty_ic)
            infoText.text = "正在加载……"
            // Shows the loading text in place while refresh() runs; a later error inflates a fresh
            // error view.
            adapter.setEmptyView(this)
            refresh()
        }
    }
    //endregion


    //region adapter event

    open fun registerItemChildLongClick(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            adapter.addChildLongClickViewIds(it)
        }
    }

    /**
     * Call before clicks are expected; registerItemChildEvent() in initView is the hook meant for
     * this.
     */
    open fun registerItemChildClick(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            adapter.addChildClickViewIds(it)
        }
    }


    /**
     * The returned Job is stored in loadJob so it can be cancelled on refresh or view destruction.
     */
    abstract fun request(): Job?


    /**
     * ＊＊＊ 列表流程
     */

    override fun initData() {
        // Only when autoRefresh() is true does the first request start here; otherwise the loading
        // UI stays until refresh or reset is called.
        super.initData()
        showLoading()
        if (autoRefresh()) refresh()
    }


    override fun initView() {
        // 处理Padding 如果由于RV设定了padding酿成使用ItemDecoration等形式
        getBinding().rv.setPadding(DensityUtil.dp2px(attachActivity, leftPadding), DensityUtil.dp2px(attachActivity, topPadding), DensityUtil.dp2px(attachActivity, rightPadding), DensityUtil.dp2px(attachActivity, bottomPadding))
        // Padding values are dp and converted before use; the decoration is added only if rv has
        // none, avoiding duplicates when the view is rebuilt.
        mItemDecoration = getItemDecoration()
        getBinding().rv.apply {
            layoutManager = this@BaseListFragment.getLayoutManager()
            adapter = this@BaseListFragment.adapter
            mItemDecoration?.let {
                if (itemDecorationCount == 0) {
                    addItemDecoration(it)
                }
            }
        }
        registerItemChildEvent()
        // Picks new header text, signals stopLeftRight(false), then waits 500 ms before reloading
        // page 1.
        getBinding().swipeLayout.setOnRefreshListener {
            lifecycleScope.launch {
                randomsHeader()
                stopLeftRight?.invoke(false)
                delay(500L)
                refresh()
            }
        }

        randomsHeader()
    }

    /**
     * One random index from 0 to 8 picks a single text used for all four ClassicsHeader states, so
     * they all show the same line.
     */
    fun randomsHeader() {
        val index = (0..8).random()
        ClassicsHeader.REFRESH_HEADER_PULLING = StorageInfo.headerTexts()[index]
        ClassicsHeader.REFRESH_HEADER_REFRESHING = StorageInfo.headerTexts()[index]
        ClassicsHeader.REFRESH_HEADER_LOADING = StorageInfo.headerTexts()[index]
        ClassicsHeader.REFRESH_HEADER_RELEASE = StorageInfo.headerTexts()[index]
    }

    fun addHeaderView(view: View) {
        adapter.addHeaderView(view)
    }

    /**
     * Advances the page before requesting; didRequestError undoes this on failure.
     */
    open fun loadMore() {
        currentPage++
        loadJob = request()
    }

    /**
     * Load-more stays disabled until didRequestComplete or didRequestError turns it back on, so a
     * footer load cannot start during a reload.
     */
    open fun refresh() {
        adapter.loadMoreModule?.isEnableLoadMore = false
        currentPage = 1
        // A page still loading for the old list must not land in the new one.
        cancelJob(loadJob)
        loadJob = request()
        // Asks the swipe layout to end any load-more state after 2000 ms.
        getBinding().swipeLayout.finishLoadMore(2000)
    }

    /**
     * Clears items and shows the loading UI before reloading, unlike a pull, which keeps the old
     * items visible.
     */
    open fun reset() {
        adapter.setList(null)
        showLoading()
        refresh()
    }


    /**
     * Stops an in-flight request once the binding it would update is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelJob(loadJob)
    }


    open fun showEmptyDataView() {
        adapter.setEmptyView(getEmptyDataView())
    }

    open fun showErrorView() {
        adapter.setEmptyView(getErrorView())
    }
    //endregion
}
