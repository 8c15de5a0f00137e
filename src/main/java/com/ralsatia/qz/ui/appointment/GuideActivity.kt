/*
 * Shows a guide entry passed in the "bean" extra, using its name as the screen title and rendering
 * its HTML content into a scrolling text view. The keyboard callbacks hand off to AndroidUtils,
 * and the title, right-button and data hooks do nothing.
 */
package com.ralsatia.qz.ui.appointment

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.text.AndroidUtils
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.YpDetailBean
import com.ralsatia.qz.databinding.ActivityGuideBinding

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    companion object {}

    /**
     * Resolved on first use in initView; the cast is to a non-null type, so a missing or
     * differently typed extra throws instead of yielding null.
     */
    private val bean: YpDetailBean.GuideBean? by lazy {
        getSerializable("bean") as YpDetailBean.GuideBean
    }

    override fun initView() {
        bean?.run {
            setTitle(name)
            // Lets the TextView scroll its own content when the guide text is taller than the
            // view.
            binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            // The one-argument fromHtml turns the HTML markup into styled Spanned text.
            val sp = Html.fromHtml(content)
            binding.tvContent.text = sp
        }
    }

    override fun initData() {
    }

    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }

    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

}
