package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.ralsatia.qz.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import support.launch
import support.loggedOut
import support.runFor
import support.server
import support.texts
import support.toMain
import support.until
import java.io.File

/**
 * The start command (README): starts the stand-in server, runs the app from its launcher and lets the
 * splash flow reach the main screen; for each screen it prints the visible texts and writes a PNG
 * under target/start/. Not a test (its name keeps it out of `mvn test`); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        loggedOut()
        println("stand-in server: " + server.url())
        val splash = launch() as SplashActivity
        until { splash.binding.tvAdTime.isShown || splash.isFinishing }
        show("splash", splash)
        val main = toMain()
        runFor(5)
        show("main", main)
    }

    private fun show(name: String, activity: Activity) {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        println("== $name (${activity.javaClass.simpleName}): " + texts(activity.window.decorView))
        dialogs.forEach { println("   dialog: " + texts(it.window!!.decorView)) }
        png(name, activity.window.decorView)
        dialogs.forEachIndexed { i, d -> png("$name-dialog$i", d.window!!.decorView) }
    }

    private fun png(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }
}
