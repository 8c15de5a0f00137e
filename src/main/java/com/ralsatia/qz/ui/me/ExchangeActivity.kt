/*
 * Posts the text typed into et as "code" to the "user/doCode" endpoint, with the result going to
 * ExchangeResultHandler and failures to ExchangeErrorHandler. initData places an ExchangeFragment
 * in frag_content. initView sets up the button and input: a debounced click that sends the
 * request, a watcher that forces upper case, and an editor-action listener.
 */
package com.ralsatia.qz.ui.me

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import api.ApiClient
import app.list.ExchangeErrorHandler
import app.list.ExchangeFragment
import app.list.ExchangeResultHandler
import app.chat.EnterKeyActionListener
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {
    companion object {
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, fragment)
            .commit()
    }

    val fragment by lazy {
        ExchangeFragment()
    }

    override fun initView() {
        // The click lambda captures this variable, so it keeps its value between clicks. Starting
        // at 0 makes the elapsed time on the first click huge, so the first click always passes.
        var lastClickTime = 0L
        binding.exchange.setOnClickListener {
            // Ignore clicks within a second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // lastClickTime is updated before this check, so rejected taps also reset the timer.
            // Tapping steadily every 0.6 s means only the first tap is sent, because each later
            // tap is measured from the one before it.
            if (elapsed < 1000L) return@setOnClickListener
            val string = binding.et.text.toString()
            binding.exchange.showProgress()
            ApiClient.postWithDefaults(
                "user/doCode",
                String::class.java,
                mapOf("code" to string),
                ExchangeResultHandler(this),
                ExchangeErrorHandler(this)
            )
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText triggers afterTextChanged again, but that second pass finds the text already
            // upper case, so it stops. For example, "ab1" becomes "AB1" and the cursor is moved
            // back to the end.
            override fun afterTextChanged(s: Editable?) {
                val toUpperCase = s.toString().uppercase()
                if (s.toString() != toUpperCase) {
                    binding.et.setText(s.toString().uppercase())
                    binding.et.setSelection(binding.et.length())
                }
            }

        })
        binding.et.setOnEditorActionListener(
            EnterKeyActionListener(this, 2)
        )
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
