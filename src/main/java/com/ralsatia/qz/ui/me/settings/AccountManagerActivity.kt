/*
 * Shows the user's account settings and links to account recovery, ID card verification and phone
 * binding. Cached user data from MyApp is shown first; MeViewModel then refreshes it whenever an
 * update result arrives or the screen restarts, and each fetch redraws the phone row.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.databinding.ActivityAccountManagerBinding
import com.ralsatia.qz.ui.me.IDcardActivity
import com.ralsatia.qz.ui.me.MeViewModel
import outline.RoundCornerOutline

class AccountManagerActivity : BaseViewModelActivity<ActivityAccountManagerBinding>() {

    private val viewModel: MeViewModel by viewModels()
    override fun viewModelInstance(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        MyApp.currentUser()?.also {
            showUserInfo(it)
        }
    }

    override fun initData() {
        viewModel.apply {
            // Any update result, whatever its value, triggers a fresh user info request, whose
            // reply arrives through userInfoLive.
            updateResult.observe(this@AccountManagerActivity) {
                requestUserInfo()
            }

            userInfoLive.observe(this@AccountManagerActivity) {
                showUserInfo(it)
            }
        }
        binding.ll1.apply {
            // Clips the ll1 block to rounded corners with a radius of 5.0.
            outlineProvider = RoundCornerOutline(5.0)
            clipToOutline = true
        }
        // each button ignores clicks repeated within one second
        var lastFindClickTime = 0L
        binding.barAccountFind.setOnClickListener {
            val interval = System.currentTimeMillis() - lastFindClickTime
            lastFindClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            startActivity(Intent(this@AccountManagerActivity, FindActivity::class.java))
        }

        var lastIdCardClickTime = 0L
        binding.barUserIdCard.setOnClickListener {
            val interval = System.currentTimeMillis() - lastIdCardClickTime
            lastIdCardClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            IDcardActivity.start(this@AccountManagerActivity)
        }

        var lastPhoneClickTime = 0L
        binding.barBindPhone.setOnClickListener {
            val interval = System.currentTimeMillis() - lastPhoneClickTime
            lastPhoneClickTime = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            // "bind" is passed as the mode for PhoneActivity.
            PhoneActivity.start(context, "bind")
        }
    }


    override fun onRightClick(v: View) {

    }

    override fun onTitleClick(v: View) {

    }

    /**
     * Runs when the user comes back from one of the screens opened here, so changes made there
     * show up.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.requestUserInfo()
    }

    private fun showUserInfo(bean: UserInfoBean) {
        binding.apply {
            // With no phone number the row reads "去绑定" and stays clickable. Once a number is bound
            // it is shown instead and the row is disabled, so it cannot be bound again from here.
            barBindPhone.setRightText(if (bean.phone.isNullOrEmpty()) "去绑定" else bean.phone)
            barBindPhone.isEnabled = bean.phone.isNullOrEmpty()
        }
    }

}
