/*
 * Hosts a filtered listing in a single fragment container and is opened through start, which
 * passes a filter and a title as intent extras. initData chooses a fragment based on those extras
 * and puts it in frag_content. initView copies the title onto the activity. Both extras are read
 * lazily, once each, from the launching intent.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.filter.SearchResultFragment
import app.filter.VideoListFragment
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityFilterBinding

class FilterActivity : BaseActivity<ActivityFilterBinding>() {

    override fun hideKeyboard(v: View?) {
        AndroidUtils.hideKeyboard(v)
    }

    override fun showKeyboard(v: View?) {
        AndroidUtils.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        AndroidUtils.toggleKeyboard(v)
    }

    companion object {
        fun start(context: Context, filter: String?, title: String?) {
            Intent(context, FilterActivity::class.java).run {
                putExtra("filter", filter)
                putExtra("title", title)
                context.startActivity(this)
            }
        }
    }

    private val titleLazy = lazy {
        intent.getStringExtra("title")
    }

    private val filterLazy = lazy {
        intent.getStringExtra("filter")
    }



    override fun initData() {
       filterLazy.value?.let{filter ->

           val fragment =  if (filter.contains("free") || titleLazy.value == "原作"){
               VideoListFragment.newInstance(filter)
           }else {
               SearchResultFragment().also { searchFragment ->
                   searchFragment.arguments = Bundle().apply {
                       putString("filter", filter)
                   }
               }
           }

           supportFragmentManager.beginTransaction().replace(
               R.id.frag_content,
               fragment
           ).commit()
       }


    }

    override fun initView() {
        titleLazy.value?.let {
            title = titleLazy.value
        }
    }

    override fun onTitleClick(v: View) {

    }

    override fun onRightClick(v: View) {

    }
}
