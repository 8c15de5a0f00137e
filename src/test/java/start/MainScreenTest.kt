/*
 * Tests the main screen's back key. One press shows a toast and keeps the screen open. A second
 * press finishes the screen and calls System.exit, which a temporary SecurityManager intercepts so
 * the JVM survives and the exit status can be checked.
 */
package start

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.loggedOut
import support.toMain
import java.security.Permission

/** The main screen: back once only toasts, twice within two seconds exits. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    init {
        // Resets the app's statics so that toMain runs the splash flow as a fresh start.
        loggedOut()
    }

    @Test
    fun backOnceToastsAndTwiceWithinTwoSecondsExits() {
        val main = toMain()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press must be consumed, returning true, rather than closing the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        var exitStatus: Int? = null
        // checkPermission allows everything else, while checkExit records the status and throws so
        // that System.exit cannot end the test run.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        } finally {
            // The manager is removed in finally so that later tests run without it, even if the
            // key press throws.
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
        // The exit status must be 0.
        assertEquals(0, exitStatus)
    }
}
