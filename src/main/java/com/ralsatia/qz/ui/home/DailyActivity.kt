/*
 * Shows a seven-column grid of day menus passed in the intent under the key "array", with the last
 * menu selected first. Below the grid it shows a FilterFragment built from the selected menu's
 * filter.
 */
package com.ralsatia.qz.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import app.filter.FilterFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.databinding.ActivityDailyBinding
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH

class DailyActivity : BaseActivity<ActivityDailyBinding>() {
    lateinit var fragment: FilterFragment
    private val lazyMenus: ArrayList<MenuBean>? by lazy {
        intent.getParcelableArrayListExtra<MenuBean>("array")
    }
    private val lazyAdapter: DailyMenuAdapter by lazy { DailyMenuAdapter(this) }
    private val lazyLayoutManager: GridLayoutManager by lazy { GridLayoutManager(this, 7) }

    override fun initData() {
        // With a null or empty list nothing is set up and fragment stays uninitialized, so reading
        // it would throw.
        if (!getMenuList().isNullOrEmpty()) {
            // Selects the last entry, so five menus give position 4, and the fragment below is
            // built from that menu's filter.
            getDayAdapter().selectedPosition = getMenuList()!!.size - 1
            binding.rv.run {
                layoutManager = lazyLayoutManager
                adapter = getDayAdapter()
                // The decoration is added only when none exists, so a repeated initData doesn't
                // stack the spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ItemDecorationH(8))
                }
            }
            getDayAdapter().setList(getMenuList())
            fragment = FilterFragment.create(
                getDayAdapter().data[getDayAdapter().selectedPosition].filter
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.frag_content, fragment).commit()
        }
    }

    fun getMenuList() = lazyMenus

    fun getDayAdapter() = lazyAdapter

    override fun initView() {
    }

    companion object DailyCompanion
}
