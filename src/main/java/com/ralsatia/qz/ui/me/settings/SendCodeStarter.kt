/*
 * Wraps the send button's start() call as a no-argument function passed to SendCodeSuccessHandler.
 */
package com.ralsatia.qz.ui.me.settings

import com.ralsatia.qz.databinding.ActivityPhoneBinding

class SendCodeStarter(private val binding: ActivityPhoneBinding) : (() -> Unit) {
    override fun invoke() {
        binding.send.start()
    }

}
