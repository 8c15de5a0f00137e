package info

import com.ralsatia.qz.app.MyApp

/** The app's name and installed version, read at the splash ([init]). */
object AppInfo {
    @JvmStatic
    var appName: String = ""

    private var versionName = ""

    @JvmStatic
    fun init() {
        val context = MyApp.instance
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun versionName(): String = versionName
}
