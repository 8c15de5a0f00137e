/*
 * Account recovery screen offering four ways back in, each on its own bar with its own one-second
 * click guard. The email bar copies the stored address. The menu bar opens a sheet for scanning a
 * credential with the camera or picking one from the gallery. The other two bars open
 * customer-service chat or the phone flow. A scan result returns through onActivityResult to
 * findAccount, which posts the code and saves any returned token, and the pending request sits in
 * one field so onStop can cancel it.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.ApiClient
import app.common.GlideImageEngine
import config.StorageInfo
import app.permission.PermissionHelper
import app.dialog.MenuDialog
import app.dialog.MenuItemClickListener
import app.dialog.TextStyle
import app.ui.ToastUtil
import outline.RoundCornerOutline
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.databinding.ActivityFindBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import kotlinx.coroutines.Job

class FindActivity : BaseActivity<ActivityFindBinding>() {
    /**
     * Holds the latest recovery request; each findAccount call overwrites it.
     */
    private var request: Job? = null

    override fun initView() {
        setTitle("找回账号")
        binding.barEmail.setRightText(StorageInfo.email)
    }

    override fun initData() {
        binding.ll1.outlineProvider = RoundCornerOutline(5.0)
        binding.ll1.clipToOutline = true

        // Each bar ignores clicks within one second of its previous click
        var emailClickTime = 0L
        binding.barEmail.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - emailClickTime
            // The time is recorded even when the click is dropped, so steady taps less than a
            // second apart never get through; the first tap passes because the start value is 0.
            emailClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val email = StorageInfo.email
            // The address serves as both the clip label and its text.
            cmb.setPrimaryClip(ClipData.newPlainText(email, email))
            ToastUtil.show("复制成功,快去联系小官吧!")
        }
        var menuClickTime = 0L
        binding.barMenu.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - menuClickTime
            menuClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            val actionSheet = MenuDialog()
            actionSheet.menuList = listOf("扫描凭证", "上传凭证")
            // The sheet is shown before its texts and style are set, so each change is followed by
            // refreshUI to redraw it.
            actionSheet.show()
            actionSheet.cancelButtonText = "取消"
            actionSheet.refreshUI()
            actionSheet.menuTextStyle = TextStyle().apply {
                fontSize = 14
                fontColor = 0xFF000000.toInt()
            }
            actionSheet.refreshUI()
            actionSheet.title = "选择方式"
            actionSheet.refreshUI()
            actionSheet.onMenuItemClickListener = MenuItemClickListener { _, position ->
                if (position == 0) {
                    PermissionHelper(this@FindActivity).request("android.permission.CAMERA")
                        .subscribe(CameraPermissionCallback<Any>(this@FindActivity))
                } else {
                    PictureSelector.create(this@FindActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance()).selectionMode(1)
                        .forResult(ImagePickResultCallback(this@FindActivity))
                }
                false
            }
        }
        var onlineClickTime = 0L
        binding.barOnline.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - onlineClickTime
            onlineClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            ChatActivity.startCustomerService(this)
        }
        var phoneClickTime = 0L
        binding.barPhone.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - phoneClickTime
            phoneClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            PhoneActivity.start(context, "find")
        }
    }

    fun findAccount(code: String) {
        // The progress dialog is hidden in both callbacks, so it closes on success or error; a
        // null token only closes it and shows no toast.
        showDialog()
        request = ApiClient.postWithDefaults(
            "user/findQrcode",
            TokenBean::class.java,
            params = mapOf("code" to code),
            successCallback = {
                hideDialog()
                if (it != null) {
                    MyApp.saveToken(it)
                    ToastUtil.show("找回成功")
                }
            }, errorCallback = {
                hideDialog()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // Only results with request code 10030 are handled; the scanned text is read from the
            // SCAN_RESULT extra, and a missing extra reaches findAccount as the text "null".
            if (requestCode == 10030) {
                findAccount(data.getStringExtra("SCAN_RESULT").toString())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the screen hands the latest recovery job to cancelJob, or null if no recovery
        // was started.
        cancelJob(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object
}
