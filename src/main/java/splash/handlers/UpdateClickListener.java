/*
 * Starts the app update download from the update dialog. After the one-second debounce it closes
 * the dialog, shows a horizontal progress dialog that cannot be cancelled, and hands the download
 * URL and target directory to the shared downloader. ApkDownloadListener then moves and closes
 * that progress dialog and installs the file.
 */
package splash.handlers;

import android.app.ProgressDialog;
import android.view.View;

import app.download.ApkDownloader;
import config.StorageInfo;
import app.util.ClickThrottle;
import app.widget.BaseDialog;
import com.ralsatia.qz.bean.SystemInfoBean;
import com.ralsatia.qz.ui.splash.SplashActivity;

/**
 * 应用更新按钮点击监听器
 *
 * 处理用户点击应用更新按钮的事件，启动APK下载流程。
 * 包含防抖处理，防止用户快速连续点击导致多次下载
 *
 * @param clickGate 防抖工具实例，用于限制点击频率为1秒一次
 * @param helper 提示对话框内容，点击后关闭
 * @param activity SplashActivity实例
 * @param systemInfo requestSystemInfo接口响应数据，包含下载地址
 *
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final ClickThrottle clickGate;
    public final BaseDialog helper;
    public final SplashActivity activity;
    public final SystemInfoBean systemInfo;

    public UpdateClickListener(ClickThrottle clickGate, BaseDialog helper, SplashActivity activity, SystemInfoBean systemInfo) {
        this.clickGate = clickGate;
        this.helper = helper;
        this.activity = activity;
        this.systemInfo = systemInfo;
    }

    @Override
    public final void onClick(View v) {
        // 防抖：点击时间间隔小于1秒则不执行，防止重复点击
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - clickGate.lastClickTime;
        // The time is stored before the check, so repeated taps inside 1000 ms keep the gate
        // closed.
        clickGate.lastClickTime = System.currentTimeMillis();
        if (elapsed < 1000) return;
        helper.dismiss();

        String downloadUrl = systemInfo.download_url;
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("下载中...");
        // Back and outside touches cannot cancel the dialog, so it stays until the listener
        // dismisses it on completion or error.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // A max of 100 matches the percent values the listener writes.
        progressDialog.setMax(100);
        progressDialog.show();

        if (ApkDownloader.instance == null) {
            ApkDownloader.instance = new ApkDownloader();
        }
        ApkDownloader.instance.download(downloadUrl,  StorageInfo.getDownloadDir(), new ApkDownloadListener(progressDialog, activity)
        );
    }

}
