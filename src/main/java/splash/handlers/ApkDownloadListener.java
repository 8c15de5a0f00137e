/*
 * Reacts to APK download events: progress moves the dialog's bar, completion closes the dialog and
 * passes getDownloadDir()/new.apk to the activity's install routine, and failure closes it and
 * shows a toast.
 */
package splash.handlers;

import android.app.ProgressDialog;

import app.download.ApkDownloader;
import config.StorageInfo;
import app.widget.ToastUtil;
import com.ralsatia.qz.ui.splash.SplashActivity;

import java.io.File;

import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * APK下载监听器
 *
 * 处理APK文件下载过程中的进度更新、完成和错误事件
 * 用于监听应用程序APK文件的下载。
 *
 * 功能说明：
 * - 实时更新下载进度条
 * - 下载完成后自动安装APK
 * - 下载失败时显示错误提示
 *
 */
public final class ApkDownloadListener implements ApkDownloader.DownloadListener {

    public final ProgressDialog dialog;
    public final SplashActivity activity;

    public ApkDownloadListener(ProgressDialog dialog, SplashActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // 下载进度回调
    @Override
    public final void onProgress(ProgressInfo progressInfo) {
        // A null progress event is ignored and leaves the bar where it is.
        if (progressInfo != null) {
            this.dialog.setProgress(progressInfo.getPercent());
        }
    }

    // 下载完成回调
    @Override
    public final void onComplete() {
        this.dialog.dismiss();
        // The path is built here rather than supplied by the downloader, so it must name the file
        // the download writes into this directory.
        String path = StorageInfo.getDownloadDir() + File.separator + "new.apk";
        SplashActivity.installApkWithPermission(this.activity, path);
    }

    // 下载错误回调
    @Override
    public final void onError() {
        this.dialog.dismiss();
        ToastUtil.showToast("下载失败");
    }
}
