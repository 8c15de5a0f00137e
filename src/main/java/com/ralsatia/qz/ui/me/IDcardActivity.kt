/*
 * Shows the user's account_img in iv and lets the user save a capture of that view as a bitmap.
 * User info comes from MyApp.accessor. When that returns null, it is requested from "user/info"
 * and handled by IdCardUserInfoHandler, which is given this activity. Saving needs both storage
 * permissions; if either is missing, both are requested through PermissionHelper before the
 * capture runs.
 */
package com.ralsatia.qz.ui.me

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import api.ApiClient
import app.common.ImageUtils
import app.image.ImageLoader
import app.list.IdCardResultListener
import app.list.IdCardUserInfoHandler
import app.list.NoOpErrorHandler
import app.permission.PermissionHelper
import app.text.AndroidUtils
import app.widget.ToastUtil
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.databinding.ActivityIdcardBinding

class IDcardActivity : BaseActivity<ActivityIdcardBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IDcardActivity::class.java))
        }
    }

    @JvmField
    var userInfo: UserInfoBean? = null

    val permissionHelper by lazy {
        PermissionHelper(this)
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("账号凭证")
        userInfo = MyApp.accessor.getUserInfo()
        if (userInfo == null) {
            ApiClient.postWithDefaults(
                "user/info",
                UserInfoBean::class.java,
                null,
                IdCardUserInfoHandler(this),
                NoOpErrorHandler.INSTANCE
            )
        } else {
            // A mutable property cannot be smart-cast, which is why !! is used. The null check
            // just above guarantees a value here.
            ImageLoader.with(this).load(userInfo!!.account_img).into(binding.iv)
        }

        var lastClickTime = 0L
        binding.save.setOnClickListener {
            // Ignore clicks within a second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            if (userInfo == null) return@setOnClickListener

            // One callback serves both paths. It is called with true directly when both
            // permissions are already held, or with the request's outcome through
            // IdCardResultListener.
            val listener: (Boolean) -> Unit = { result ->
                if (result) {
                    val captureView = ImageUtils.captureView(binding.iv)
                    ImageUtils.saveBitmap(this, captureView)
                } else {
                    ToastUtil.show("没有权限")
                }

            }
            // The request is skipped only when both permissions are granted. If either is missing,
            // both are requested together.
            if (permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                listener.invoke(true)
            } else {
                permissionHelper
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(IdCardResultListener(listener))
            }
        }
    }

    override fun onRightClick(view: View) {
    }

    override fun onTitleClick(view: View) {
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }
}
