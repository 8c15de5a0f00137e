package yp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.common.DeviceIdHolder
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** What the yp tests share: a fresh user per test, waiting on the stand-in, taps and dialogs. */
object YpRig {
    val server get() = StandIn.server()
    val context get() = RuntimeEnvironment.getApplication()

    /** Logs in as the device [device] (a new user for a new name), then loads system and user info as the splash does. */
    fun login(device: String): String {
        server
        MyApp.updateToken(await<TokenBean> { ApiClient.postWithDefaults("user/login", TokenBean::class.java, hashMapOf("device_id" to device), success = it) })
        MyApp.systemInfo = await { ApiClient.postWithDefaults("system/info", SystemInfoBean::class.java, success = it) }
        return refreshUser().id
    }

    /** Back to the device's own user, as the other tests expect. */
    fun logout() {
        MyApp.updateToken(await<TokenBean> { ApiClient.postWithDefaults("user/login", TokenBean::class.java, hashMapOf("device_id" to DeviceIdHolder.deviceId), success = it) })
        refreshUser()
    }

    fun refreshUser(): UserInfoBean =
        await<UserInfoBean> { ApiClient.postWithDefaults("user/info", UserInfoBean::class.java, success = it) }
            .also { MyApp.accessor.setUserInfo(it) }

    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val result = AtomicReference<T>()
        start { result.set(it) }
        return until { result.get() }
    }

    /** Runs the main looper until [get] gives a value (or true), for at most 15 s. */
    fun <T> until(get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = get()
            if (v != null && v != false) return v
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    inline fun <reified A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder = until {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)
    }

    fun RecyclerView.clickItem(position: Int) = holder(position).itemView.performClick()

    fun dialog(): Dialog = until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /** Taps the row of the latest dialog whose text is [text] (menus and list dialogs). */
    fun tapInDialog(text: String) {
        val root = dialog().window!!.decorView
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        (found.firstOrNull { (it as? TextView)?.text == text } ?: error("no \"$text\" in the dialog")).performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
