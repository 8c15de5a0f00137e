/*
 * Edits either the user's nickname and sex or an invite-code binding, picked by the "type" value
 * that start nests in the "other" bundle. initView sets the labels and listeners for the chosen
 * mode. initData observes the MeViewModel result and gives the submit button to
 * ModifySubmitClickListener, which reads type, viewModel and the bound views back from this
 * activity. The sex choice is kept only as the selected state of the two icons, which updateSex
 * sets and the submit listener reads.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.callback.CallbackDispatcher
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.databinding.ActivityModifyInfoBinding
import com.ralsatia.qz.ui.me.MeViewModel
import keyboard.hideKeyboard
import keyboard.showKeyboard
import keyboard.toggleKeyboard
import kotlin.jvm.internal.Ref
import outline.RoundCornerOutline
import java.util.Locale

class ModifyInfoActivity : BaseViewModelActivity<ActivityModifyInfoBinding>() {
    /**
     * Stays "1" (nickname mode) when no type extra is given; ModifySubmitClickListener and the
     * upper-casing watcher read it when their events fire.
     */
    var type = "1"
    /**
     * Created on first access and held in this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel by ViewModelLazy(MeViewModel::class, ModifyInfoStoreProvider(this), ModifyInfoFactoryProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getBundle(): Bundle? {
        // start nests type and tips in this "other" extra; the result is null if the activity was
        // launched without it.
        return intent.getBundleExtra("other")
    }

    override fun initView() {
        binding.et.outlineProvider = RoundCornerOutline(5.0)
        binding.et.clipToOutline = true

        // Falls back to "0" when no user info or sex is stored, which leaves both icons
        // unselected.
        updateSex(MyApp.accessor.getUserInfo()?.sex ?: "0")

        binding.ivMan.setOnClickListener {
            updateSex("1")
        }
        binding.ivWomen.setOnClickListener {
            updateSex("2")
        }

        val typeExtra = getString("type")
        // Without a type extra the layout's own texts and sex row visibility stay as inflated.
        if (typeExtra != null) {
            type = typeExtra
            // "1" is nickname mode with the sex row shown; any other value is invite-code mode
            // with the row hidden.
            if (typeExtra == "1") {
                title = "个人信息"
                binding.tvTypeName.text = "昵称"
                binding.tvTips.text = "每个自然月仅能修改一次。\n请勿带入任何违规信息，会被永久封禁。"
                binding.submit.text = "提交"
                binding.llSex.visibility = View.VISIBLE
            } else {
                title = "绑定邀请码"
                binding.tvTypeName.text = "邀请码"
                binding.tvTips.text = "注：只能绑定一次，且绑定后不允许修改，请核对输入是否正确。"
                binding.submit.text = "确认绑定"
                binding.llSex.visibility = View.GONE
            }
        }

        val tips = getString("tips")
        tips?.let {
            binding.et.hint = it
        }
        // Any editor action submits, and returning performClick's result marks the action handled
        // when a click listener ran.
        binding.et.setOnEditorActionListener { _, _, _ ->
            binding.submit.performClick()
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // invite codes are always entered in upper case
                if (type == "2") {
                    p0.toString().uppercase(Locale.getDefault()).let {
                        // Rewriting only when the text differs stops a loop: setText fires
                        // afterTextChanged again, but the second pass finds the text already upper
                        // case. Moving the selection to the end keeps the cursor after the text,
                        // e.g. "ab" becomes "AB" with the cursor at 2.
                        if (p0.toString() != it) {
                            binding.et.setText(it)
                            binding.et.setSelection(binding.et.length())
                        }

                    }

                }
            }

        })
    }

    override fun initData() {
        // Kind 3: success (also the one set when nothing changed) toasts and closes the screen a
        // second later; failure shakes the submit button.
        viewModel.updateResult.observe(this, CallbackDispatcher(this, 3))
        // The fresh LongRef starts at 0, so the first click always passes the throttle.
        binding.submit.setOnClickListener(ModifySubmitClickListener(Ref.LongRef(), this))
    }

    /**
     * Any value other than "1" or "2", including null, leaves neither icon selected.
     */
    fun updateSex(sex: String?) {
        if (sex == "2") {
            binding.ivMan.isSelected = false
            binding.ivWomen.isSelected = true
        } else if (sex == "1") {
            binding.ivMan.isSelected = true
            binding.ivWomen.isSelected = false
        } else {
            binding.ivMan.isSelected = false
            binding.ivWomen.isSelected = false
        }
    }

    companion object {
        fun start(context: Context, type: String?, tips: String?) {
            val intent = Intent(context, ModifyInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("tips", tips)
            intent.putExtra("other", bundle)
            context.startActivity(intent)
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

}
