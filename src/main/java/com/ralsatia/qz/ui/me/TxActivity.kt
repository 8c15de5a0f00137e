/*
 * Lets the user withdraw to a bank account. initView requests "user/withdraw" into a TxBean
 * handled by TxBalanceHandler, and initData wires three buttons. The submit button posts the form
 * fields to "user/doWithdraw", with separate success and error handlers. loadJob holds the first
 * request, so a repeat of initView cancels the earlier one first.
 */
package com.ralsatia.qz.ui.me

import android.view.View
import api.ApiClient
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.TxBean
import com.ralsatia.qz.databinding.ActivityTxBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import kotlinx.coroutines.Job
import app.list.TxBalanceHandler
import app.list.NoOpErrorReceiver
import app.list.TxErrorHandler
import app.list.TxSuccessHandler

class TxActivity : BaseActivity<ActivityTxBinding>() {
    var loadJob: Job? = null

    /**
     * Text that the "all" button copies into the amount field; it starts as "0".
     */
    var amountText: String = "0"

    override fun initView() {
        cancelJob(loadJob)
        loadJob =
                ApiClient.postWithDefaults(
                        "user/withdraw",
                        TxBean::class.java,
                        onSuccess = TxBalanceHandler(this),
                        onError = NoOpErrorReceiver.INSTANCE
                )
    }

    override fun initData() {

        binding.btnOnline.setThrottledClickListener {
            ChatActivity.startCustomerService(this)
        }

        binding.btnAll.setThrottledClickListener {
            binding.edNum.setText(amountText)
            // Puts the cursor after the copied text, e.g. at index 4 for "1200".
            binding.edNum.setSelection(amountText.length)
        }

        binding.btn.setThrottledClickListener {
            // Values are sent as typed, with payment fixed to "bank".
            val params = hashMapOf(
                "payment" to "bank",
                "num" to binding.edNum.text.toString(),
                "account_name" to binding.edName.text.toString(),
                "account" to binding.edAccount.text.toString(),
                "bank_name" to binding.edBank.text.toString()
            )

            ApiClient.postWithDefaults(
                    "user/doWithdraw",
                    Any::class.java,
                    params,
                    onSuccess = TxSuccessHandler(this),
                    onError = TxErrorHandler(this)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** Ignores clicks that come less than one second after the previous click. */
private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
    // Shared by every click on this view, and each click resets it, even one that is dropped. For
    // clicks at 5000, 5400 and 6200 ms, the first runs; the next two come 400 and 800 ms after the
    // click before them and are dropped.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) return@setOnClickListener
        action()
    }
}
