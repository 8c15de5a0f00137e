/*
 * Builds the tabbed game home screen from the menu list held in MyApp.systemBean. initView first
 * copies each non-null menu's name and code into two parallel lists. The lazy fragments list then
 * turns each code into a page, so tab titles and pages line up by index. The code "shouyou" gets a
 * ShouyouListFragment and every other code gets a GameTypeListFragment, each receiving the code as
 * its "type" argument.
 */
package com.ralsatia.qz.ui.game

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.databinding.FragmentHSpaceBinding
import com.ralsatia.qz.ui.MainActivity
import app.ui.SubFragmentAdapter

class HomeFragment:BaseFragment<MainActivity,FragmentHSpaceBinding>() {
    companion object
    /**
     * The page selected at the end of initView. Set it before the view is built to open on another
     * tab.
     */
    var currentTab = 0

    override fun initView() {
        val menus = MyApp.systemBean.play_frame.menus
        // Null menus are skipped in both lists, which keeps menuNames[i] paired with fragments[i].
        menus.map { menu ->
            menu?.let {
                menuNames.add(it.name)
                menuCodes.add(it.code)
            }
        }
        // The top padding equals the status bar height because the bar is later made transparent
        // and windows are not fitted below it.
        getBinding().root.setPadding(0, ImmersionBar.getStatusBarHeight(getAttachActivity()),0,0)
        // The click records when it happened and opens the game list with its search results.
        var lastClickTime = 0L
        binding.ivSearch.setOnClickListener {
            lastClickTime = System.currentTimeMillis()
            startActivity(Intent(requireContext(), GameListActivity::class.java))
        }
        // This is the first access of fragments. menuCodes must already be filled at this point,
        // or the lazy value would be cached as an empty list.
        pagerAdapter = SubFragmentAdapter(requireActivity(), fragments)
        // The limit equals the page count, so every page stays created once the pager has shown
        // it.
        binding.vp.setOffscreenPageLimit(fragments.size)
        binding.vp.setAdapter(pagerAdapter)
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = menuNames[position]
        }.attach()
        binding.vp.setCurrentItem(currentTab,true)
        ImmersionBar.with(getAttachActivity())
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .init()
    }
    private  var pagerAdapter: SubFragmentAdapter? = null
    private val menuNames = ArrayList<String>()
    private val menuCodes = ArrayList<String>()
    private val fragments by lazy {
        val items = ArrayList<Fragment>()
        menuCodes.map{ code ->
            when(code){
                "shouyou" -> items.add(ShouyouListFragment().also {
                    it.arguments = Bundle().apply {
                        putString("type",code)
                    }
                })
                else -> items.add(GameTypeListFragment().also {
                    it.arguments = Bundle().apply {
                        putString("type",code)
                    }
                })
            }

        }
        items
    }
}
