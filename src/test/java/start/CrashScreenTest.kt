/*
 * Calls the app's default uncaught-exception handler directly, then checks that it started the
 * crash screen, killed the process and passed the exception's class name and message along.
 */
package start

import android.os.Process
import com.ralsatia.qz.ui.crash.CrashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import support.next

/** An uncaught exception: the app's handler opens the crash screen with it and ends the process. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    @Test
    fun uncaughtExceptionOpensTheCrashScreen() {
        // The handler is the one the app installed, which is why the result can be checked.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = next(CrashActivity::class.java)
        // ShadowProcess records the kill instead of ending the test's process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals("IllegalStateException", crash.binding.tvCrashTitle.text.toString())
        assertTrue(crash.binding.tvCrashMessage.text.contains("boom"))
    }
}
