/*
 * Hosts a CommentFragment in the frag_content container, built from the "id" value returned by
 * getString and the fixed type "cartoon". The keyboard overrides delegate to AndroidUtils, and the
 * title, right-click and data hooks do nothing.
 */
package com.ralsatia.qz.ui.comment

import android.view.View
import app.comment.CommentFragment
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityCommentBinding

class CommentActivity : BaseActivity<ActivityCommentBinding>() {
    /**
     * The value is looked up once, when initView first builds the fragment.
     */
    private val idValue by lazy {
        getString("id")
    }


    companion object {}

    override fun onTitleClick(view: View?) {
    }

    override fun onRightClick(view: View?) {
    }

    override fun initData() {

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
        // replace swaps out whatever already occupies frag_content instead of stacking another
        // fragment on top.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frag_content,CommentFragment.newInstance(idValue,"cartoon"))
            .commit()
    }
}
