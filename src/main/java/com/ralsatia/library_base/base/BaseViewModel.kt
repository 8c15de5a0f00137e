package com.ralsatia.library_base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * View model of the base pages. The page adds it as a lifecycle observer, so onCreate, onStop and
 * onDestroy follow the page; loading drives the page's loading dialog.
 */
open class BaseViewModel : ViewModel(), LifecycleEventObserver {

    @JvmField
    val loading = MutableLiveData<LoadingBean>()

    fun getLoading(): MutableLiveData<LoadingBean> = loading

    fun cancelJob(vararg jobs: Job?) {
        jobs.forEach {
            if (it != null && it.isActive) it.cancel()
        }
    }

    open fun onCreate() {}

    open fun onStop() {}

    open fun onDestroy() {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }
}
