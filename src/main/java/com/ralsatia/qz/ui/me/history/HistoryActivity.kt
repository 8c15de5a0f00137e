/*
 * Shows comic and video history as two swipeable tabs with an edit mode for picking entries and
 * deleting them on the server. The pager's page changes, the title bar's right button and the
 * select-all checkbox all route through onRightClick and the shared editMode flag, which is pushed
 * down into both fragments. Delete and select-all act only on the fragment under vp.currentItem,
 * reading its adapter's isSelect flags.
 */
package com.ralsatia.qz.ui.me.history

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import api.ApiClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityHistoryBinding
import app.history.ComicsDeleteSuccessCallback
import app.history.ComicsHistoryFragment
import app.history.DeleteFailureHandler
import app.history.VideoDeleteFailureHandler
import app.history.VideoDeleteSuccessCallback
import app.history.VideoHistoryFragment
import app.ui.SubFragmentAdapter

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {
    private var editMode: Boolean = false
    private val videoFragment by lazy { VideoHistoryFragment() }
    private val comicFragment by lazy { ComicsHistoryFragment() }
    /**
     * Order matters: index 0 is comics and index 1 is video, matching titles and every currentItem
     * == 0 check below.
     */
    private val fragments by lazy { arrayListOf(comicFragment, videoFragment) }
    val titles by lazy { arrayListOf("漫画", "视频") }
    lateinit var adapter: SubFragmentAdapter

    override fun initView() {
        binding.apply {
            adapter = SubFragmentAdapter(this@HistoryActivity, fragments)
            // With two pages this keeps both fragments created, so their adapters stay reachable
            // from this activity.
            vp.offscreenPageLimit = fragments.size
            vp.adapter = adapter
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // switching pages always leaves edit mode
                    editMode = true
                    // editMode was just forced to true so that onRightClick's flip, if the click
                    // reaches it, always ends at false, hiding the menu and clearing the
                    // selections.
                    titleBar?.rightView?.performClick()
                    // Setting this fires the checkbox listener below for the newly selected page,
                    // so that page's selection is cleared as well.
                    check.isChecked = false
                }
            })
            TabLayoutMediator(tabLayout, vp, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = titles[position]
                }
            }).attach()
        }
    }

    override fun initData() {
        var lastClickTime = 0L
        // lastClickTime starts at 0, so the first click always passes; it is also updated on
        // ignored clicks, so steady tapping faster than once a second keeps blocking.
        binding.btnDel.setOnClickListener {
            // ignore clicks repeated within one second
            val interval = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            //删除选择项
            //获取数据
            if (binding.vp.currentItem == 0) {
                //漫画
                val list = comicFragment.adapter.data.filter { it.isSelect }.distinct().map { it.id }.joinToString(",")

                // The selected ids are joined with commas: items with ids 3 and 7 give "3,7". With
                // nothing selected the string is empty and no request is sent.
                if (list.isNotEmpty()) {
                    val params = HashMap<String, Any>()
                    params["ids"] = list
                    params["type"] = "cartoon"
                    // The success callback is given the fragment so it can update that fragment's
                    // list; the server type here is "cartoon".
                    ApiClient.request(
                        "user/delHistory",
                        LoveResponse::class.java,
                        params,
                        ComicsDeleteSuccessCallback(comicFragment),
                        DeleteFailureHandler
                    )
                }
            } else {
                //视频
                val list =
                    videoFragment.adapter.data.filter { it.isSelect }.distinct().map { it.id }.joinToString(",")
                if (list.isNotEmpty()) {
                    val params = HashMap<String, Any>()
                    params["ids"] = list
                    params["type"] = "movie"
                    ApiClient.request(
                        "user/delHistory",
                        LoveResponse::class.java,
                        params,
                        VideoDeleteSuccessCallback(videoFragment),
                        VideoDeleteFailureHandler
                    )
                }
            }
        }

        // Select-all marks every item of the current page only; the other page's selection is left
        // untouched.
        binding.check.setOnCheckedChangeListener { _, isChecked ->
            if (binding.vp.currentItem == 0) {
                //漫画
                val data = comicFragment.adapter.data.onEach { item ->
                    item.isSelect = isChecked
                }
                comicFragment.adapter.apply {
                    // The adapter gets back its own list after the flags are changed in place,
                    // then redraws every row.
                    setList(data)
                    notifyDataSetChanged()
                }

            } else {
                //视频
                val data = videoFragment.adapter.data.onEach { item ->
                    item.isSelect = isChecked
                }
                videoFragment.adapter.apply {
                    setList(data)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Toggles edit mode and pushes the new state into both fragments, not just the visible one.
     * Leaving edit mode clears every selection, unchecks select-all and hides the delete menu.
     */
    override fun onRightClick(v: View) {
        super.onRightClick(v)
        editMode = !editMode
        // The right title reads "取消" while editing and "管理" otherwise.
        titleBar?.setRightTitle(if (editMode) "取消" else "管理")
        comicFragment.apply {
            editMode = this@HistoryActivity.editMode
            if (!editMode) {
                adapter.data.forEach { it.isSelect = false }
            }
            adapter.notifyDataSetChanged()
        }
        videoFragment.apply {
            editMode = this@HistoryActivity.editMode
            if (!editMode) {
                adapter.data.forEach { it.isSelect = false }
            }
            adapter.notifyDataSetChanged()
        }

        // Unchecking here also fires the select-all listener, which clears the current page a
        // second time.
        if (!editMode) binding.check.isChecked = false
        binding.llMenu.visibility = if (!editMode) View.GONE else View.VISIBLE
    }

    override fun onTitleClick(v: View) {

    }

}
