/*
 * Reports an APK download's progress in a progress dialog. When the download ends, it closes the
 * dialog and then either hands the downloaded file to the owning fragment for install or shows a
 * failure toast. All three callbacks act on the one dialog instance given at construction.
 */
package app.list;

import android.app.ProgressDialog;

import java.io.File;

import config.StorageInfo;
import app.download.ApkDownloader;
import app.widget.ToastUtil;
import me.jessyan.progressmanager.body.ProgressInfo;

public final class ApkDownloadListener implements ApkDownloader.DownloadListener {
    public final ProgressDialog dialog;
    public final AnimationFragmentFactory owner;

    public ApkDownloadListener(ProgressDialog dialog, AnimationFragmentFactory owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        this.dialog.dismiss();
        // The install path is the download directory plus a fixed file name, so it must match
        // where the downloader wrote the file. The install is started through a static helper on
        // the owner.
        AnimationFragmentFactory.installApk(this.owner, StorageInfo.getDownloadDir() + File.separator + "new.apk");
    }

    @Override
    public final void onError() {
        this.dialog.dismiss();
        ToastUtil.show("下载失败");
    }

    @Override
    public final void onProgress(ProgressInfo progressInfo) {
        if (progressInfo != null) {
            // Null progress reports are ignored. The percent goes straight to the dialog, so the
            // bar reads as a percentage only while the dialog's maximum is 100.
            this.dialog.setProgress(progressInfo.getPercent());
        }
    }
}
