/*
 * Tests the splash flow from the launcher: reaching the main screen, a can_use of "n" closing the
 * app, a min_version that forces the update dialog and its APK download, a failed line check with
 * its retry button, and an invite link on the clipboard binding a parent. Each test resets the
 * app's statics first. Settings changed on the server are restored in finally so that later tests
 * see the defaults.
 */
package start

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.common.DeviceIdHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.splash.SplashActivity
import config.StorageInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.app
import support.dialog
import support.launch
import support.loggedOut
import support.runFor
import support.server
import support.started
import support.texts
import support.toMain
import support.until

/** The splash flow: line check, system info and its gates, the update dialog, the bind codes. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    /**
     * Runs before each test, so each test starts with no token, system info or user.
     */
    @Before
    fun fresh() = loggedOut()

    @Test
    fun launcherReachesTheMainScreenWithTheStandInsTabTitles() {
        val main = toMain()
        // The expected titles come from the system info that the splash flow loaded.
        val titles = MyApp.systemBean.cartoon_frame.menus.map { it.name }
        assertTrue(titles.isNotEmpty())
        until { texts(main.window.decorView).containsAll(titles) }
    }

    @Test
    fun canUseNoClosesTheApp() {
        server.setSystem("can_use", "n")
        try {
            val splash = launch()
            // The splash must finish on its own without starting the main screen.
            until { splash.isFinishing }
            assertFalse(MainActivity::class.java.name in started())
        } finally {
            server.setSystem("can_use", "y")
        }
    }

    @Test
    fun minVersionAboveTheAppsShowsTheUpdateDialogWhoseUpdateDownloadsTheApkForTheInstaller() {
        // 99.0.0 is above the app's version, so the flow must stop at the update dialog.
        server.setSystem("min_version", "99.0.0")
        try {
            val splash = launch()
            val dialog = dialog()
            assertTrue(texts(dialog.window!!.decorView).contains("官网升级"))
            dialog.findViewById<View>(R.id.btnClose).performClick()
            // After close and four seconds, the dialog must still show and the splash must not
            // move on to the main screen.
            runFor(4)
            assertTrue(dialog.isShowing)
            assertFalse(splash.isFinishing)
            assertFalse(MainActivity::class.java.name in started())

            // Makes the package manager report that the app may request package installs.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            dialog.findViewById<View>(R.id.btnUpdate).performClick()
            // Waits for the installer intent, whose type must be the APK MIME type, and for a
            // non-empty new.apk in the download folder.
            val install = until { shadowOf(app).nextStartedActivity }
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(File(StorageInfo.getDownloadDir(), "new.apk").length() > 0)
        } finally {
            server.setSystem("min_version", "1.0.0")
        }
    }

    @Test
    fun failedLineCheckShowsTheOfflineLayoutAndItsButtonRetries() {
        // The ping failure is switched off in finally, before the retry, so that the retry's line
        // check succeeds.
        server.failPing(true)
        val splash = try {
            (launch() as SplashActivity).also { until<Any> { it.binding.offLineLayout.isShown } }
        } finally {
            server.failPing(false)
        }
        splash.binding.btnRecheckLine.performClick()
        until { MainActivity::class.java.name in started() }
        // After the retry, the offline layout must be gone.
        assertEquals(View.GONE, splash.binding.offLineLayout.visibility)
    }

    @Test
    fun inviteLinkOnTheClipboardBindsThatCodeToTheUser() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link on the clipboard carries the invite code US1, and the test expects the
        // parent_id to become "s1".
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/invite?code=US1"))
        toMain()
        // toMain logged in by itself, so the new user is looked up by this device's id.
        val user = server.userOfDevice(DeviceIdHolder.deviceId)
        until { server.userData(user).getString("parent_id") == "s1" }
    }
}
