package com.ralsatia.library_base.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

/**
 * Fragment counterpart of BaseViewModelActivity. viewModelInstance must again return the same
 * instance on every call.
 */
abstract class BaseViewModelBindingFragment<VB : ViewBinding> :
    BaseFragment<BaseActivity<*>, VB>() {

    /**
     * Adding an observer that is already on the lifecycle has no effect, so repeated calls do not
     * duplicate events.
     */
    fun registerModelObserve() {
        lifecycle.addObserver(viewModelInstance())
    }

    abstract fun viewModelInstance(): BaseViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerModelObserve()
    }

    /**
     * viewLifecycleOwner owns this observer, so it is removed when the fragment's view is
     * destroyed. The lint check for this is suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelInstance().loading.observe(viewLifecycleOwner, Observer {
            if (it.isLoading) showDialog(it.msg, it.now)
            else hideDialog()
        })
    }
}
