/*
 * Binds a phone number or recovers an account by phone, chosen by the "type" extra: "bind" selects
 * binding and anything else selects recovery. SendCodeClickListener handles the send button and
 * PhoneSubmitClickListener handles submit; both read typeLazy and viewModel back from this
 * activity. The screen finishes with RESULT_OK once the view model posts saveSuccess or
 * shareSuccess.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.callback.CallbackDispatcher
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.qz.databinding.ActivityPhoneBinding
import com.ralsatia.qz.ui.me.MeViewModel
import keyboard.hideKeyboard
import keyboard.showKeyboard
import keyboard.toggleKeyboard
import kotlin.jvm.internal.Ref
import outline.RoundCornerOutline

class PhoneActivity : BaseViewModelActivity<ActivityPhoneBinding>() {
    /**
     * Reads the extra once, on first use; it is null when absent, which selects recovery mode.
     */
    val typeLazy = lazy {
        intent.getStringExtra("type")
    }

    /**
     * Uses the same store-backed lazy creation as ModifyInfoActivity, through this screen's own
     * providers.
     */
    val viewModel by ViewModelLazy(MeViewModel::class, PhoneStoreProvider(this), PhoneFactoryProvider(this))

    override fun initView() {
        if (typeLazy.value == "bind") {
            title = "绑定手机号"
            binding.submit.text = "确定绑定"
            binding.phone.hint = "请输入需要绑定的手机号"
        } else {
            title = "手机号找回账号"
            binding.submit.text = "确认找回"
            binding.phone.hint = "请输入绑定的手机号"
        }
    }

    override fun initData() {
        binding.phone.outlineProvider = RoundCornerOutline(5.0)
        binding.phone.clipToOutline = true

        binding.vef.outlineProvider = RoundCornerOutline(5.0)
        binding.vef.clipToOutline = true

        binding.send.outlineProvider = RoundCornerOutline(5.0)
        binding.send.clipToOutline = true

        // Each listener gets its own LongRef, so send and submit are throttled separately.
        binding.send.setOnClickListener(SendCodeClickListener(Ref.LongRef(), binding, this))

        binding.submit.setOnClickListener(PhoneSubmitClickListener(Ref.LongRef(), this, binding))
        viewModel.run {
            // Kind 4 sets the submit button's state from the result.
            updateResult.observe(this@PhoneActivity, CallbackDispatcher(this@PhoneActivity, 4))
            // Either signal ends the screen with RESULT_OK and an empty Intent; the posted value
            // is not read.
            saveSuccess.observe(this@PhoneActivity) {
                setResult(RESULT_OK, Intent())
                finish()
            }
            shareSuccess.observe(this@PhoneActivity) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onRightClick(view: View) {
    }

    override fun onTitleClick(view: View) {
    }

    override fun viewModelInstance(): BaseViewModel {
        return viewModel
    }

    override fun hideKeyboard(view: View?) {
        view.hideKeyboard()
    }

    override fun showKeyboard(view: View?) {
        view.showKeyboard()
    }

    override fun toggleSoftInput(view: View?) {
        view.toggleKeyboard()
    }

    companion object {
        /**
         * type is a non-null String here, which the !! in SendCodeClickListener relies on.
         */
        fun start(context: Context, type: String) {
            val intent = Intent(context, PhoneActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
