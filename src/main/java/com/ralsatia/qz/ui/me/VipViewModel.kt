/*
 * Holds lazily created LiveData for a VipBean and a success flag, plus a VipBean cache shared by
 * all instances.
 */
package com.ralsatia.qz.ui.me

import androidx.lifecycle.MutableLiveData
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.response.VipBean
import kotlinx.coroutines.Job

/**
 * 会员ViewModel
 */
class VipViewModel : BaseViewModel() {

    companion object {
        var cachedVip: VipBean? = null
    }

    var loadJob: Job? = null

    override fun onCreate() {
    }

    val vipLiveData by lazy {
        MutableLiveData<VipBean>()
    }

    val successLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    override fun onDestroy() {
        // Clears the shared cache whenever any instance is destroyed.
        cachedVip = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Hides the loading indicator when the owner stops.
        getLoading().value = LoadingBean(false)
    }

}
