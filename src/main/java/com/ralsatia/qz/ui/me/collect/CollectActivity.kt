/*
 * Lists favorited comics and videos in two tabs and lets the user delete them in a manage mode.
 * The title's right button flips isEditMode, pushes it into both fragments and shows the bottom
 * menu, and leaving the mode clears every selection. Changing page forces the mode off. The
 * select-all box and the delete button act only on the page currently shown, sending the selected
 * ids to user/delFavorite and dropping those rows after a successful reply.
 */
package com.ralsatia.qz.ui.me.collect

import app.ui.SubFragmentAdapter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityCollectBinding
import com.ralsatia.qz.witdget.list.BaseListFragment
import api.ApiClient
import favorite.FavoriteComicsFragment
import favorite.FavoriteVideoFragment

class CollectActivity : BaseActivity<ActivityCollectBinding>() {
    companion object

    /**
     * Shared by the title button, the page callback and both fragments; false means normal
     * browsing.
     */
    private var isEditMode = false
    val tabTitles by lazy {
        arrayListOf("漫画", "视频")
    }
    private val videoFragment by lazy {
        FavoriteVideoFragment()
    }
    private val comicsFragment by lazy {
        FavoriteComicsFragment()
    }
    /**
     * Holds the same instances as comicsFragment and videoFragment, so changes made through those
     * fields reach the shown pages; index 0 is comics, matching the currentItem checks in
     * initData.
     */
    private val fragments: ArrayList<BaseListFragment<*>> by lazy {
        arrayListOf(
            comicsFragment,
            videoFragment
        )
    }

    override fun onTitleClick(view: View) {

    }

    /**
     * Runs on user taps and from the page callback; each call flips the mode, and the right title
     * reads "取消" while managing and "管理" otherwise.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        isEditMode = !isEditMode
        titleBar?.setRightTitle(if (isEditMode) "取消" else "管理")

        comicsFragment.isEditMode = isEditMode
        // Leaving manage mode clears selections before the redraw, so rows start unticked when the
        // mode is next entered.
        if (!isEditMode) {
            comicsFragment.adapter.data.forEach {
                it.isSelect = false
            }
        }
        comicsFragment.adapter.notifyDataSetChanged()

        videoFragment.isEditMode = isEditMode
        if (!isEditMode) {
            videoFragment.adapter.data.forEach {
                it.isSelect = false
            }
        }
        videoFragment.adapter.notifyDataSetChanged()

        if (!isEditMode) {
            binding.check.isChecked = false
        }

        binding.llMenu.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    override fun initView() {
        with(binding) {
            vp.apply {
                offscreenPageLimit = fragments.size
                adapter = SubFragmentAdapter(this@CollectActivity, fragments)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // the click below toggles this back, so switching pages leaves manage mode
                        isEditMode = true
                        titleBar.rightView?.performClick()
                        check.isChecked = false
                    }
                })
            }
            TabLayoutMediator(
                tabLayout,
                vp
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    override fun initData() {
        // Captured by the delete listener, so it keeps its value between taps; starting at 0 lets
        // the first tap through.
        var lastClickTime = 0L
        binding.btnDel.setOnClickListener {
            val interval = System.currentTimeMillis() - lastClickTime
            // Updated even on ignored taps, so taps kept under one second apart go on being
            // ignored; taps at 0 s, 0.8 s and 1.6 s send only the first.
            lastClickTime = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // Page 0 is comics, sent with type "cartoon"; any other page is video, sent as
            // "movie".
            if (binding.vp.currentItem == 0) {
                val fragment = comicsFragment
                // Selected rows become a comma list of ids, so ids 4 and 9 give "4,9"; with
                // nothing selected the string is empty and no request is sent.
                val ids = fragment.adapter.data.filter {
                    it.isSelect
                }.distinct().map {
                    it.id
                }.joinToString(",")
                if (ids.isNotEmpty()) {
                    val params = HashMap<String, Any>()
                    params["ids"] = ids
                    params["type"] = "cartoon"
                    ApiClient.post(
                        "user/delFavorite", LoveResponse::class.java, params, {
                            // Runs on success and removes whichever rows are ticked when the reply
                            // arrives; the empty failure lambda leaves the list unchanged.
                            fragment.adapter.data.removeAll { item -> item.isSelect }
                            fragment.adapter.notifyDataSetChanged()
                        }, {

                        }
                    )
                }
            } else {
                val fragment = videoFragment
                val ids = fragment.adapter.data.filter {
                    it.isSelect
                }.distinct().map {
                    it.id
                }.joinToString(",")
                if (ids.isNotEmpty()) {
                    val params = HashMap<String, Any>()
                    params["ids"] = ids
                    params["type"] = "movie"
                    ApiClient.post(
                        "user/delFavorite", LoveResponse::class.java, params, {
                            fragment.adapter.data.removeAll { item -> item.isSelect }
                            fragment.adapter.notifyDataSetChanged()
                        }, {

                        }
                    )
                }
            }
        }
        // Ticks or unticks every row of the shown page only; the other page keeps its own
        // selections.
        binding.check.setOnCheckedChangeListener { _, isChecked ->
            if (binding.vp.currentItem == 0) {
                comicsFragment.adapter.data.forEach {
                    it.isSelect = isChecked
                }
                comicsFragment.adapter.notifyDataSetChanged()
            } else {
                videoFragment.adapter.data.forEach {
                    it.isSelect = isChecked
                }
                videoFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
