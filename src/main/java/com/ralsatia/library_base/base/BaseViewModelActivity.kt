package com.ralsatia.library_base.base

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

/**
 * Base activity that ties a BaseViewModel to its lifecycle and shows or hides the loading dialog
 * from the view model's loading state.
 */
abstract class BaseViewModelActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Called more than once in onCreate, so it must return the same instance each time. Otherwise
     * the lifecycle observer and the loading observer attach to different view models.
     */
    abstract fun viewModelInstance(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerModelObserve()
        // The activity owns this observer, so it is removed on destroy. Any state with isLoading
        // false hides the dialog.
        viewModelInstance().loading.observe(this, Observer {
            if (it.isLoading) showDialog(it.msg, it.now)
            else hideDialog()
        })
    }

    private fun registerModelObserve() {
        lifecycle.addObserver(viewModelInstance())
    }
}
