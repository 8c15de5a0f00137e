/*
 * Copies the email held in StorageInfo to the system clipboard when the bound view is clicked,
 * then shows a toast. The last click time lives in the Ref.LongRef passed in, so the creator
 * decides which listeners share one debounce clock.
 */
package com.ralsatia.qz.ui.appointment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import storage.StorageInfo
import toast.ToastUtil
import kotlin.jvm.internal.Ref

class EmailCopyListener(val lastClickTime:Ref.LongRef,val activity:RzActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        // Ignore clicks that follow the previous one within a second
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime.element
        // Stored before the check, so an ignored tap also restarts the window: taps every 500 ms
        // after the first are all dropped.
        lastClickTime.element = System.currentTimeMillis()
        if (elapsed < 1000L)return
        // The email serves as both the clip label and its text.
        val clipboard:ClipboardManager= activity.getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        clipboard.setPrimaryClip(ClipData.newPlainText(StorageInfo.email,StorageInfo.email))
        ToastUtil.showToast("复制成功,快去联系小官吧!")
    }
}
