package config

import android.os.Environment
import app.widget.BaseDialog

/** App-wide values the screens show or write to: the service email, the download dir, refresh texts. */
object StorageInfo {
    /** The service email from system info (service_email). */
    @JvmStatic
    var email: String? = null

    /** Where downloaded files (the update APK) go: the app's own download dir. */
    @JvmStatic
    fun getDownloadDir(): String {
        val context = checkNotNull(BaseDialog.getTopActivity()) { "no activity" }.applicationContext
        return (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir).absolutePath
    }

    /** The texts a pull-to-refresh header shows, one picked at random each time. */
    @JvmStatic
    fun headerTexts(): Array<String> = arrayOf(
        "下拉刷新", "松开立即刷新", "正在刷新…", "好内容马上就来", "正在努力加载…",
        "精彩不容错过", "休息一下，马上就好", "新鲜内容加载中", "再拉一下试试"
    )
}
