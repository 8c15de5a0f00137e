package start

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.common.DeviceIdHolder
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRun.launch
import start.AppRun.runUntil
import start.AppRun.started
import start.AppRun.texts
import support.StandIn
import config.StorageInfo
import java.io.File

/** The splash flow (issue 5): line check, system info and its gates, the update dialog, the bind codes. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val server = StandIn.server()

    @Test
    fun launcherReachesTheMainScreenWithTheStandInsTabTitles() {
        val main = AppRun.toMain()
        val titles = MyApp.systemBean.cartoon_frame.menus.map { it.name }
        assertTrue(titles.isNotEmpty())
        assertTrue(runUntil { texts(main.window.decorView).containsAll(titles) })
    }

    @Test
    fun canUseNoClosesTheApp() {
        server.setSystem("can_use", "n")
        try {
            val splash = launch()
            assertTrue(runUntil { splash.isFinishing })
            assertFalse(MainActivity::class.java.name in started())
        } finally {
            server.setSystem("can_use", "y")
        }
    }

    @Test
    fun minVersionAboveTheAppsShowsTheUpdateDialogWithNoWayPast() {
        server.setSystem("min_version", "99.0.0")
        try {
            val splash = launch()
            assertTrue(runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            val close = dialog.findViewById<View>(com.ralsatia.a51mh.y02l3.R.id.btnClose)
            assertTrue(texts(dialog.window!!.decorView).contains("官网升级"))
            close.performClick()
            runUntil(4) { false }
            assertTrue(dialog.isShowing)
            assertFalse(splash.isFinishing)
            assertFalse(MainActivity::class.java.name in started())
        } finally {
            server.setSystem("min_version", "1.0.0")
        }
    }

    @Test
    fun updateButtonDownloadsTheApkAndHandsItToTheInstaller() {
        server.setSystem("min_version", "99.0.0")
        try {
            launch()
            assertTrue(runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            shadowOf(AppRun.app.packageManager).setCanRequestPackageInstalls(true)
            ShadowDialog.getLatestDialog().findViewById<View>(com.ralsatia.a51mh.y02l3.R.id.btnUpdate).performClick()
            var install: Intent? = null
            assertTrue(runUntil { shadowOf(AppRun.app).nextStartedActivity?.also { install = it } != null })
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertTrue(File(StorageInfo.getDownloadDir(), "new.apk").length() > 0)
        } finally {
            server.setSystem("min_version", "1.0.0")
        }
    }

    @Test
    fun failedLineCheckShowsTheOfflineLayoutAndItsButtonRetries() {
        server.failPing(true)
        val splash = try {
            (launch() as SplashActivity).also { assertTrue(runUntil { it.binding.offLineLayout.isShown }) }
        } finally {
            server.failPing(false)
        }
        splash.binding.btnRecheckLine.performClick()
        assertTrue(runUntil { MainActivity::class.java.name in started() })
        assertEquals(View.GONE, splash.binding.offLineLayout.visibility)
    }

    @Test
    fun inviteLinkOnTheClipboardBindsThatCodeToTheUser() {
        val clipboard = AppRun.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/invite?code=US1"))
        AppRun.toMain()
        val user = server.userOfDevice(DeviceIdHolder.deviceId)
        assertTrue(runUntil { server.userData(user).getString("parent_id") == "s1" })
    }
}
