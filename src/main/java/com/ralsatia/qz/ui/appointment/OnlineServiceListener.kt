/*
 * Opens the customer service chat on click, dropping any click within one second of the previous
 * one, including ignored ones, via the shared Ref.LongRef.
 */
package com.ralsatia.qz.ui.appointment

import android.view.View
import com.ralsatia.qz.ui.chat.ChatActivity
import kotlin.jvm.internal.Ref

class OnlineServiceListener(val lastClickTime:Ref.LongRef,val activity:RzActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks that follow the previous one within a second
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // A fresh LongRef holds 0, so the first click always passes.
        if (elapsed < 1000L)return
        ChatActivity.startCustomerService(activity)
    }
}
