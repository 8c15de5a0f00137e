package crash

import android.app.Application
import android.content.Intent
import android.os.Process
import com.ralsatia.qz.ui.crash.CrashActivity

/** Shows an uncaught exception on the crash screen (extra "other"), then ends the process. */
class CrashHandler(private val app: Application) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        app.startActivity(
            Intent(app, CrashActivity::class.java).putExtra("other", throwable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        Process.killProcess(Process.myPid())
    }
}
