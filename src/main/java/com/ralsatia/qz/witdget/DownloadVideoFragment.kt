/*
 * Shows download progress in a dialog through view binding. The binding is lateinit and is set in
 * onCreateView, so the progress and dismiss helpers may only run after the view exists. The URL
 * and file name are only stored by their setters.
 */
package com.ralsatia.qz.witdget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ralsatia.qz.databinding.FragmentDownloadBinding
import util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.DownloadState

class DownloadVideoFragment: DialogFragment() {

    lateinit var fragmentDownloadBinding: FragmentDownloadBinding

    private var fileName = ""
    private var downLoadUrl = ""


    /**
     * Runs on Main in lifecycleScope, so the updates happen on the UI thread and end with the
     * fragment. A value of 130 is clamped to show 100% and 100/100.
     */
    private fun downloading(status: DownloadState.Downloading) = lifecycleScope.launch(Dispatchers.Main) {
        var progress = status.now
        if (progress > 100) progress = 100
        fragmentDownloadBinding.title.text = "下载中..."
        fragmentDownloadBinding.downloadStr.text = "${progress}%"
        fragmentDownloadBinding.downloadNow.text = "$progress/100"
        fragmentDownloadBinding.downloadBar.progress = progress
    }

    /**
     * Shows the message, resets the bar to 0 and then closes the dialog.
     */
    private fun hideDialogs(string: String) {
        ToastUtil.showToast(string)
        fragmentDownloadBinding.downloadBar.progress = 0
        dismiss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater, not the inflater passed in, and attaches no
        // parent.
        fragmentDownloadBinding = FragmentDownloadBinding.inflate(layoutInflater)
        return fragmentDownloadBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun setDownLoadUrl(url: String) {
        downLoadUrl = url
    }

    fun setFileName(name: String) {
        fileName = name
    }

}
