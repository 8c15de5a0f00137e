/*
 * Shows a user's home page. initData requests user/home for the intent's id, hands the result to
 * UserHomeInfoUpdater and ignores errors, and puts a YpPresenter fragment carrying the same id
 * into frag_content. The two action buttons share userInfo and do nothing while it is null. On the
 * user's own page they open ReleaseActivity if the stored user is certified, and show a dialog
 * otherwise. On anyone else's page they post a follow request and relabel both buttons from the
 * response.
 */
package com.ralsatia.qz.ui.userhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.ApiClient
import app.ui.listeners.AppBarOffsetListener
import app.userhome.IgnoreErrorHandler
import app.userhome.UserHomeDialogHandler
import app.userhome.UserHomeInfoUpdater
import app.userhome.YpPresenter
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityUserHomeBinding
import com.ralsatia.qz.ui.appointment.ReleaseActivity
import com.ralsatia.a51mh.y02l3.R
import app.widget.BaseDialog
import kotlinx.coroutines.Job

/**
 *    desc   : 主页
 */
class UserHomeActivity : BaseActivity<ActivityUserHomeBinding>(){

    private val id by lazy { getString("id")}
    /**
     * This instance is built once per activity, so every later initData call puts the same
     * instance into frag_content again instead of a new one.
     */
    private val fragment by lazy {
        val fragment = YpPresenter()
        val bundle = Bundle()
        bundle.putString("id", id)
        fragment.arguments = bundle
        fragment
    }
    /**
     * No code in this class assigns it; the only change made here is that each follow response
     * overwrites its has_follow.
     */
    @JvmField
    var userInfo: UserInfoBean? = null
    private var loadJob: Job? = null

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        /**
         * Posts the id to user/doFollow and passes the parsed LoveResponse, which may be null, to
         * callback. No error handler is given and no Job is kept.
         */
        private fun follow(activity: UserHomeActivity, id: String, callback: (LoveResponse?) -> Unit) {
            ApiClient.postWithDefaults(
                "user/doFollow",
                LoveResponse::class.java,
                hashMapOf("id" to id),
                callback
            )
        }

        /**
         * The dialog is made non-cancelable, so a back press does not dismiss it.
         */
        private fun showDialog2(activity: UserHomeActivity) {
            val dialog = BaseDialog()
            dialog.customView = UserHomeDialogHandler(activity)
            dialog.refreshUI()
            dialog.gravity = 1
            // The literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps
            // the same 32 bits as a negative ARGB int.
            dialog.maskColor = 0xB3000000.toInt()
            dialog.refreshUI()
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun initData() {
        // Cancelling first means a repeated initData does not leave two user/home requests
        // running.
        cancelJob(loadJob)

        loadJob = ApiClient.postWithDefaults(
            "user/home",
            UserInfoBean::class.java,
            hashMapOf("id" to id),
            UserHomeInfoUpdater(this),
            IgnoreErrorHandler.INSTANCE
        )

        supportFragmentManager.beginTransaction().replace(R.id.frag_content, fragment).commit()
    }

    override fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false)

    override fun initView() {
        ImmersionBar.setTitleBar(this, getTitleBar())
        binding.apply {
            // The status bar is transparent and not fitted, so a top padding of its height keeps
            // the title row below it.
            flTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this@UserHomeActivity), 0, 0)
            // clicks within one second of the previous click are ignored
            var lastBackClick = 0L
            btnBlack.setOnClickListener {
                val now = System.currentTimeMillis()
                val elapsed = now - lastBackClick
                // The timestamp updates even when a click is ignored, so a steady stream of taps
                // keeps being dropped. Example: a click at 5000 passes (5000 since 0), then clicks
                // at 5600 and 6200 are each 600 after the last one and are ignored.
                lastBackClick = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                finish()
            }
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, this@UserHomeActivity, 1))

            // Each button keeps its own timestamp, so a quick tap on btn does not block a tap on
            // btnRight.
            var lastBtnClick = 0L
            btn.setOnClickListener {
                val now = System.currentTimeMillis()
                val elapsed = now - lastBtnClick
                lastBtnClick = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                userInfo?.let {
                    // An is_my value of "y" marks the viewed page as the user's own; any other
                    // value, including null, takes the follow branch.
                    if (!it.is_my.isNullOrEmpty() && it.is_my == "y") {
                        val userInfoBean = MyApp.accessor.getUserInfo()
                        // Certification is read from MyApp.accessor's stored user, not from
                        // userInfo; a missing user or any is_cert other than "y" shows the dialog.
                        if(!userInfoBean?.is_cert.isNullOrEmpty() && userInfoBean?.is_cert == "y"){
                            ReleaseActivity.start(this@UserHomeActivity)
                        }else{
                            showDialog2(this@UserHomeActivity)
                        }
                    } else {
                        // The callback reads the activity's current userInfo, not the captured it.
                        // A null response leaves has_follow and both labels unchanged.
                        follow(this@UserHomeActivity, it.id) { response ->
                            response?.let { loveResponse ->
                                this@UserHomeActivity.userInfo?.has_follow = loveResponse.status
                                // Both buttons are relabelled together, whichever one was tapped.
                                if (!this@UserHomeActivity.userInfo?.has_follow.isNullOrEmpty() &&
                                    this@UserHomeActivity.userInfo?.has_follow == "y"
                                ) {
                                    btn.text = "已关注"
                                    btnRight.text = "已关注"
                                } else {
                                    btn.text = "关注"
                                    btnRight.text = "关注"
                                }
                            }
                        }
                    }
                }
            }

            var lastRightClick = 0L
            // Runs the same branches as btn, with its own one-second debounce timestamp.
            btnRight.setOnClickListener {
                val now = System.currentTimeMillis()
                val elapsed = now - lastRightClick
                lastRightClick = System.currentTimeMillis()
                if (elapsed < 1000L) return@setOnClickListener
                userInfo?.let {
                    if (!it.is_my.isNullOrEmpty() && it.is_my == "y") {
                        val userInfoBean = MyApp.accessor.getUserInfo()
                        if(!userInfoBean?.is_cert.isNullOrEmpty() && userInfoBean?.is_cert == "y"){
                            ReleaseActivity.start(this@UserHomeActivity)
                        }else{
                            showDialog2(this@UserHomeActivity)
                        }
                    } else {
                        follow(this@UserHomeActivity, it.id) { response ->
                            response?.let { loveResponse ->
                                this@UserHomeActivity.userInfo?.has_follow = loveResponse.status
                                if (!this@UserHomeActivity.userInfo?.has_follow.isNullOrEmpty() &&
                                    this@UserHomeActivity.userInfo?.has_follow == "y"
                                ) {
                                    btn.text = "已关注"
                                    btnRight.text = "已关注"
                                } else {
                                    btn.text = "关注"
                                    btnRight.text = "关注"
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
