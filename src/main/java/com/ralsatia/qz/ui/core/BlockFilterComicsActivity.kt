/*
 * Shows a filtered comics block. start packs a filter id, a title and a true "boolean" flag into
 * an Intent. initView reveals csCate when that flag is set and applies the title. initData posts
 * the filter as "id" to cartoon/blockDetail, parses the reply as ComicsBean and passes it to
 * BlockFilterComicsCallback. onDestroy calls cancel on that same request.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.content.Intent
import android.view.View
import api.ApiClient
import app.filter.FilterFragment
import app.text.AndroidUtils
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.databinding.ActivityFilterComicsBinding

class BlockFilterComicsActivity : BaseActivity<ActivityFilterComicsBinding>() {
    private val showCategory by lazy {
        intent.getBooleanExtra("boolean",false)
    }
    companion object {
        /**
         * The flag is always true here, so launching through start always shows the category row.
         */
        fun start(context: Context?, filter: String?, title: String?) {
            val intent = Intent(context, BlockFilterComicsActivity::class.java)
            intent.putExtra("filter", filter)
            intent.putExtra("boolean", true)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }
    private val filter by lazy {
        intent.getStringExtra("filter")
    }
    private val titleText by lazy {
        intent.getStringExtra("title")
    }
    @JvmField
    var selectedTab: View? = null

    @JvmField
    val fragment = lazy {
        FilterFragment()
    }
    private val detailCall by lazy {
        val params = hashMapOf<String?,String?>().apply {
            // A null filter becomes the text "null" through toString rather than dropping the key.
            this["id"] = filter.toString()
        }
        ApiClient.doPost("cartoon/blockDetail", ComicsBean::class.java,params,
            BlockFilterComicsCallback(this))
    }

    override fun onTitleClick(view: View?) {

    }

    override fun onRightClick(view: View?) {

    }

    override fun initData() {
        // The first access creates the request from the lazy and starts it.
        detailCall.start()
    }

    override fun showKeyboard(v: View?) {
        AndroidUtils.showKeyboard(v)
    }

    override fun hideKeyboard(v: View?) {
        AndroidUtils.hideKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        AndroidUtils.toggleKeyboard(v)
    }

    override fun initView() {
        if (showCategory){
            binding.csCate.visibility = View.VISIBLE
        }

        // A missing title is shown as an empty string.
        setTitle(titleText?:"")
    }

    override fun onDestroy() {
        super.onDestroy()
        // If initData never ran, reading the lazy here builds the request first and then cancel is
        // called on it.
        detailCall.cancel()
    }
}
