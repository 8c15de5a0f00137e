/*
 * Base activity that adds a BaseViewModel as a lifecycle observer and shows or hides a loading
 * dialog from the view model's loading LiveData. onCreate does both after super.onCreate, so that
 * is where viewModelInstance is first called. Keyboard calls go to AndroidUtils, and the title-bar
 * setters and getters are passed on to the TitleBar from getTitleBar.
 */
package com.ralsatia.library_base.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.text.AndroidUtils
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar

abstract class BaseViewModelActivity<VB : ViewBinding> : BaseActivity<VB>() {

    abstract fun viewModelInstance(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerModelObserve()
        // With the activity as owner, an isLoading value of true shows a dialog with msg and now,
        // and anything else hides it.
        viewModelInstance().loading.observe(this, Observer {
            if (it.isLoading) showDialog(it.msg, it.now)
            else hideDialog()
        })
    }

    private fun registerModelObserve() {
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModelInstance())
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

    override fun obtainTitleBar(root: ViewGroup): TitleBar? = AndroidUtils.findTitleBar(this, root)

    /**
     * If getTitleBar returns null, the setters do nothing, the text getters return an empty string
     * and the icon getters return null.
     */
    override fun setLeftTitle(id: Int) {
        getTitleBar()?.setLeftTitle(id)
    }

    override fun setLeftTitle(text: CharSequence?) {
        getTitleBar()?.setLeftTitle(text)
    }

    override fun getLeftTitle(): CharSequence = getTitleBar()?.getLeftTitle() ?: ""

    override fun setRightTitle(id: Int) {
        getTitleBar()?.setRightTitle(id)
    }

    override fun setRightTitle(text: CharSequence?) {
        getTitleBar()?.setRightTitle(text)
    }

    override fun getRightTitle(): CharSequence = getTitleBar()?.getRightTitle() ?: ""
    override fun setLeftIcon(id: Int) {
        getTitleBar()?.setLeftIcon(id)
    }

    override fun setLeftIcon(icon: Drawable?) {
        getTitleBar()?.setLeftIcon(icon)
    }

    /**
     * Null both when there is no title bar and when it holds no left icon.
     */
    override fun getLeftIcon(): Drawable? = getTitleBar()?.getLeftIcon()

    override fun setRightIcon(id: Int) {
        getTitleBar()?.setRightIcon(id)
    }

    override fun setRightIcon(icon: Drawable?) {
        getTitleBar()?.setRightIcon(icon)
    }

    override fun getRightIcon(): Drawable? = getTitleBar()?.getRightIcon()
}
