package helpers

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.dialog.MenuDialog
import app.dialog.MenuItemClickListener
import app.dialogview.DialogBase
import app.image.ImageLoader
import app.image.ImageLoaderRequest
import app.image.ImageRequestBuilder
import app.permission.PermissionHelper
import app.widget.BaseDialog
import common.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import util.compareVersion

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun versionsCompareByNumberPerPart() {
        assertEquals(-1, "1.9".compareVersion("1.10"))
        assertEquals(1, "2.0".compareVersion("1.99.9"))
        assertEquals(0, "1.2".compareVersion("1.2.0"))
        assertEquals(-1, "1.2".compareVersion("1.2.1"))
        assertEquals(1, "1.0".compareVersion(null))
    }

    @Test
    fun httpLinkOpensInBrowserOtherLinksNot() {
        LinkRouter.open(app, "https://example.com/a?b=1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/a?b=1", intent.dataString)
        LinkRouter.open(app, "video:12")
        LinkRouter.open(app, null)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun glideHandsOutTheAppsRequestTypes() {
        val request = ImageLoader.with(app)
        assertTrue(request is ImageLoaderRequest)
        val builder: Any = request.load("http://127.0.0.1/a.png").centerCrop().roundedCorners(5).applyDefaultOptions()
        assertTrue(builder is ImageRequestBuilder<*>)
    }

    @Test
    fun dialogShowsItsBoundLayoutOverTheTopActivityAndDismisses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        BaseDialog.setTopActivity(activity)
        val dialog = BaseDialog()
        dialog.customView = object : DialogBase<BaseDialog>(android.R.layout.simple_list_item_1) {
            override fun bindView(dialog: BaseDialog, v: View) {
                (v as TextView).text = "公告"
            }
        }
        dialog.show()
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals("公告", shown.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        dialog.dismiss()
        assertFalse(shown.isShowing)
    }

    @Test
    fun menuRowTapReportsItsIndexAndCloses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var picked = -1
        val menu = MenuDialog()
        menu.ownerActivity = activity
        menu.menuList = listOf("线路一", "线路二")
        menu.cancelButtonText = "取消"
        menu.onMenuItemClickListener = MenuItemClickListener { _, index -> picked = index; false }
        menu.show()
        findText(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)!!, "线路二")!!.performClick()
        assertEquals(1, picked)
        assertFalse(menu.isShow)
    }

    @Test
    fun permissionRequestAsksAndReportsTheGrant() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val helper = PermissionHelper(activity)
        val results = ArrayList<Boolean>()
        helper.request("android.permission.CAMERA").subscribe { results.add(it) }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), results)
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        helper.request("android.permission.CAMERA").subscribe { results.add(it) }
        assertEquals(listOf(true, true), results)
    }

    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
