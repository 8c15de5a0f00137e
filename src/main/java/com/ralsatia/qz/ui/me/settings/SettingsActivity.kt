/*
 * Builds the settings page. initData rounds the corners of two panels and attaches a throttled
 * click listener to each of four bars. Three of the bars open the nickname, avatar and account
 * manager screens, and the fourth clears the image cache.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivitySettingsBinding
import kotlin.jvm.internal.Ref
import outline.RoundCornerOutline

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    companion object {

    }


    override fun onRightClick(v: View) {
    }

    override fun onTitleClick(v: View) {
    }


    override fun hideKeyboard(v: View?) {
        super.hideKeyboard(v)
    }

    /**
     * All setup is done in initData, so this stays empty.
     */
    override fun initView() {

    }

    override fun initData() {
        binding.run {
            ll1.run {
                // The outline gives 5.0 rounded corners, and clipToOutline makes the content clip
                // to them.
                outlineProvider = RoundCornerOutline(5.0)
                clipToOutline = true
            }
            barClearCache.run {
                outlineProvider = RoundCornerOutline(5.0)
                clipToOutline = true
            }

            barUserMsg.run {
                // Each bar gets its own LongRef, so a tap on one bar does not throttle a tap on
                // another.
                setOnClickListener(
                    EditNicknameClickListener(
                        Ref.LongRef(),
                        this@SettingsActivity
                    )
                )
            }
            barUserHead.run {
                setOnClickListener(
                    AvatarClickListener(
                        Ref.LongRef(),
                        this@SettingsActivity
                    )
                )
            }
            barAccountManager.run {
                setOnClickListener(
                    AccountManagerClickListener(
                        Ref.LongRef(),
                        this@SettingsActivity
                    )
                )
            }
            // This is the same view that was rounded above. This pass only adds its click
            // listener.
            barClearCache.run {
                setOnClickListener(
                    ClearCacheClickListener(
                        Ref.LongRef(),
                        this@SettingsActivity
                    )
                )
            }
        }
    }

    override fun showKeyboard(v: View?) {
        super.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        super.toggleSoftInput(v)
    }
}
