/*
 * Shows a FilterFragment for a filter string, optionally above a tips line and a row of category
 * tabs. start packs filter, title, tips and a boolean flag into the intent, and the lazy
 * properties read them back once each. initData puts the fragment into frag_content. When the flag
 * is set, initView builds tabs from CategorySetProvider. A tab click finds the fragment by
 * container id and asks it to load that tab's filter, while selectedView tracks which tab is
 * highlighted.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.filter.FilterFragment
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityFilterComicsBinding
import com.ralsatia.qz.databinding.ItemComicsCateBinding

class FilterComicsActivity : BaseActivity<ActivityFilterComicsBinding>() {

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
        fun start(context: Context, filter: String?, title: String?, boolean: Boolean, tips: String?) {
            Intent(context, FilterComicsActivity::class.java).run {
                putExtra("filter", filter)
                putExtra("title", title)
                putExtra("tips", tips)
                putExtra("boolean", boolean)
                context.startActivity(this)
            }
        }
    }

    private val boolLazy = lazy {
        intent.getBooleanExtra("boolean", false)
    }

    private val titleLazy = lazy {
        intent.getStringExtra("title")
    }

    private val filterLazy = lazy {
        intent.getStringExtra("filter")
    }

    private val tipsLazy = lazy {
        intent.getStringExtra("tips")
    }

    /**
     * The !! holds because this value is only read inside initData's non-null filter check.
     */
    private val categoryFragmentLazy = lazy {
        FilterFragment.create(filterLazy.value!!)
    }
    /**
     * The tab currently marked selected; a click clears it before selecting the clicked tab.
     */
    private var selectedView: View? = null

    /**
     * CategorySetProvider serves as the initializer, so the set is built the first time initView
     * reads it.
     */
    private val categorySetLazy = lazy (CategorySetProvider)


    override fun initData() {
       filterLazy.value?.let{

           supportFragmentManager.beginTransaction().replace(
               R.id.frag_content,
               categoryFragmentLazy.value
           ).commit()
       }


    }

    override fun initView() {
        titleLazy.value?.let {
            title = titleLazy.value
        }

        if (null != tipsLazy.value){
            binding.tv.visibility =View.VISIBLE
            binding.tv.text = tipsLazy.value
        }

        if (boolLazy.value){
            binding.csCate.visibility = View.VISIBLE

            var index = 0

            categorySetLazy.value.forEach { menuBean ->

                val itemBinding =  ItemComicsCateBinding.inflate(layoutInflater)

                val root = itemBinding.root

                itemBinding.tv.text = menuBean.name

                // The first tab starts out selected but loads no filter here; the fragment keeps
                // the filter it was created with.
                if (index == 0){
                    root.isSelected = true
                    selectedView = root
                }
                index++
                root.setOnClickListener {
                    // A tab whose value is null only moves the highlight. If frag_content holds no
                    // FilterFragment, for example because the filter extra was null, nothing is
                    // loaded.
                    if (menuBean.value != null) {
                        (supportFragmentManager.findFragmentById(R.id.frag_content) as? FilterFragment)?.loadFilter(menuBean.value)
                    }

                    selectedView?.isSelected = false
                    it.isSelected = true
                    selectedView = it
                }

                // A weight of 1 lets the tabs share the row's spare width equally.
                binding.llCate.addView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    override fun onTitleClick(v: View) {

    }

    override fun onRightClick(v: View) {

    }
}
