/*
 * Shows a filtered video block. start packs a filter id, a title and a true "boolean" flag into an
 * Intent. initView reveals csCate when that flag is set and applies the title. initData posts the
 * filter as the "id" parameter to movie/blockDetail, parses the reply as VideoBean1 and hands it
 * to BlockFilterVideoCallback. Each extra is read from the Intent once, on first use.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.content.Intent
import android.view.View
import api.ApiClient
import app.filter.VideoListFragment
import app.text.AndroidUtils
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.ActivityFilterBinding

class BlockFilterActivity : BaseActivity<ActivityFilterBinding>() {
    private val filter by lazy {
        intent.getStringExtra("filter")
    }
    private val showCategory by lazy {
        intent.getBooleanExtra("boolean",false)
    }

    private val titleText by lazy {
        intent.getStringExtra("title")
    }

    companion object {
        /**
         * start always sets the flag to true, so the category row shows whenever the activity is
         * opened this way; with a null context nothing is started.
         */
        fun start(context: Context?, filter: String?, title: String?) {
            val intent = Intent(context, BlockFilterActivity::class.java)
            intent.putExtra("filter", filter)
            intent.putExtra("boolean", true)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }

    @JvmField
    var selectedTab: View? = null

    @JvmField
    val fragment = lazy {
        VideoListFragment()
    }
    private val detailCall by lazy {
        val params = hashMapOf<String?,String?>().apply {
            // toString on a missing extra yields the text "null", so the key is always sent.
            this["id"] = filter.toString()
        }
        ApiClient.doPost("movie/blockDetail", VideoBean1::class.java,params,
            BlockFilterVideoCallback(this)
        )
    }

    override fun onTitleClick(view: View?) {
    }

    override fun onRightClick(view: View?) {
    }

    override fun initData() {
        // Reading the lazy here builds the request on first access and then starts it.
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
        // A missing title falls back to an empty string.
        setTitle(titleText?:"")
    }
}
