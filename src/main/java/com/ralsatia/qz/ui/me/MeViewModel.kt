/*
 * Loads and edits the current user's profile over the API and exposes the results to the UI as
 * LiveData. Requests post loading events through the base class, a fetched UserInfoBean is stored
 * both in MyApp and in userInfoLive, and field updates report back twice. Only requestUserInfo
 * keeps its Job, so only that request can be replaced or cancelled.
 */
package com.ralsatia.qz.ui.me

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.bean.response.HeadImageBean
import kotlinx.coroutines.Job

class MeViewModel : BaseViewModel() {
    private var loadJob: Job? = null
    var headImagesJob: Job? = null
    private val codeButtonText by lazy { MutableLiveData("获取验证码") }
    private val nicknameState by lazy { MutableLiveData<Boolean>() }

    val userInfoLive by lazy { MutableLiveData<UserInfoBean>() }
    val saveSuccess by lazy { MutableLiveData<Boolean>() }
    val shareSuccess by lazy { MutableLiveData<Boolean>() }

    override fun onCreate() {

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob(null)
    }

    /**
     * Posts a hide event so that a loading indicator left by a request still in flight does not
     * stay on screen after the screen stops.
     */
    override fun onStop() {
        super.onStop()
        //清除加载框
        getLoading().postValue(LoadingBean(false))
    }

    val pendingState by lazy { MutableLiveData<List<HeadImageBean.HeadImagesBean>>() }

    fun requestUserInfo() {
        // Cancels the previous load first, so only the newest user-info request is tracked in
        // loadJob and can update the UI.
        cancelJob(loadJob)
        getLoading().postValue(LoadingBean(true, "加载中"))
        loadJob = ApiClient.postWithDefaults(
            "user/info",
            UserInfoBean::class.java,
            onSuccess = { bean ->
                getLoading().postValue(LoadingBean(false))
                bean?.let {
                    // A null body only hides the loading indicator, and userInfoLive keeps its
                    // last value.
                    MyApp.setUserInfo(it)
                    userInfoLive.postValue(it)
                }
            },
            onError = {
                getLoading().postValue(LoadingBean(false))
            }
        )
    }

    val updateResult: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Sends one field/value pair and ignores the response body; the outcome goes to both
     * updateResult and onFinish, so listeners on either one see each call.
     */
    fun updateUserField(field: String?, value: String, onFinish: (Boolean) -> Unit) {
        getLoading().postValue(LoadingBean(true))

        val params = hashMapOf("field" to field, "value" to value)

        ApiClient.postWithDefaults(
            "user/update",
            String::class.java,
            params,
            onSuccess = {
                getLoading().postValue(LoadingBean(false))
                updateResult.postValue(true)
                onFinish(true)
            },
            onError = {
                getLoading().postValue(LoadingBean(false))
                updateResult.postValue(false)
                onFinish(false)
            }
        )
    }

    fun fetchUserInfo() {
        // Sends the same request as requestUserInfo but shows no loading indicator and keeps no
        // Job, and an error leaves the current data unchanged.
        ApiClient.postWithDefaults(
            "user/info",
            UserInfoBean::class.java,
            onSuccess = { result ->
                result?.let {
                    MyApp.setUserInfo(it)
                    userInfoLive.postValue(it)
                }
            },
            onError = { /* 失败静默处理 */ }
        )
    }
}
