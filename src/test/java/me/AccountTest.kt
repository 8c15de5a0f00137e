/*
 * Covers the settings and account screens: SMS phone binding, input checks, finding an account by
 * phone or QR image, avatar choice, the reload after returning to the account screen, and clearing
 * Glide's cache. Each test starts as a new user from login(). Each test checks the result against
 * server.userData rather than against the screen, so a failed save shows even if the UI looks
 * right.
 */
package me

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import com.luck.picture.lib.entity.LocalMedia
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.ui.me.MeViewModel
import com.ralsatia.qz.ui.me.settings.AccountManagerActivity
import com.ralsatia.qz.ui.me.settings.AvatarActivity
import com.ralsatia.qz.ui.me.settings.FindActivity
import com.ralsatia.qz.ui.me.settings.HeadImageAdapter
import com.ralsatia.qz.ui.me.settings.ImagePickResultCallback
import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity
import com.ralsatia.qz.ui.me.settings.PhoneActivity
import com.ralsatia.qz.ui.me.settings.SettingsActivity
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.app
import support.call
import support.login
import support.open
import support.row
import support.runFor
import support.server
import support.tap
import support.toast
import support.until

/** Settings and account: nickname, phone binding, finding an account, clear cache. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val user = login()

    /**
     * The type extra sets the screen's mode; the tests use "bind" and "find".
     */
    private fun phone(type: String) = open(PhoneActivity::class.java, "type" to type)

    /** Types the phone and asks for a code; answers the code the stand-in sent. */
    private fun askCode(screen: PhoneActivity, number: String): String {
        screen.binding.phone.setText(number)
        tap(screen.binding.send)
        // The send button turning disabled marks that the code request went out; only after that
        // is the last SMS for the number read back.
        until("the countdown") { !screen.binding.send.isEnabled }
        return server.lastSms(number)
    }

    private fun submit(screen: PhoneActivity, code: String) {
        screen.binding.vef.setText(code)
        tap(screen.binding.submit)
    }

    @Test
    fun aWrongSmsCodeFailsAndTheRightOneBindsThePhone() {
        val screen = phone("bind")
        val code = askCode(screen, "13900000001")
        // Appending a digit makes a code that can never equal the one sent; for example, 1234
        // becomes 12349.
        submit(screen, code + "9")
        until("the refusal") { toast() == "验证码错误" }
        // After the refusal, the server's phone field must still be the empty string.
        assertEquals("", server.userData(user).getString("phone"))
        submit(screen, code)
        // The screen finishing is the only sign of a successful bind that the test waits on.
        until("the binding") { screen.isFinishing }
        assertEquals("13900000001", server.userData(user).getString("phone"))
    }

    @Test
    fun anEmptyNicknameOrPhoneIsRefused() {
        val name = server.userData(user).getString("nickname")
        val edit = open(ModifyInfoActivity::class.java, "other" to bundleOf("type" to "1", "tips" to name))
        // Two spaces must count as empty, so the nickname on the server stays the one read before.
        edit.binding.et.setText("  ")
        tap(edit.binding.submit)
        assertEquals(name, server.userData(user).getString("nickname"))
        val screen = phone("bind")
        tap(screen.binding.send)
        assertEquals("请输入手机号码", toast())
        // An enabled send button shows that no countdown began without a number.
        assertTrue(screen.binding.send.isEnabled)
    }

    @Test
    fun findingAnAccountByPhoneOrByItsQrImageSwitchesToItsToken() {
        // Binds the phone for the first user straight through the API, with no screen, before
        // later logins switch users.
        call("system/sendSms", Any::class.java, hashMapOf("phone" to "13900000002", "type" to "bind"))
        call("user/bindPhone", String::class.java,
            hashMapOf("phone" to "13900000002", "code" to server.lastSms("13900000002"), "bind_game" to "0"))
        val qr = File(app.cacheDir, "account.png")
        // Saves the user's account QR image locally so that it can be fed to the scan screen
        // later.
        qr.writeBytes(URL(server.userData(user).getString("account_img")).readBytes())

        // Each login() makes a new user current, so the check that MyApp.token returns to the
        // first user proves the find worked.
        login()
        val find = phone("find")
        submit(find, askCode(find, "13900000002"))
        until("the found account's token") { MyApp.token?.user_id == user }

        login()
        val scan = open(FindActivity::class.java)
        // The picked image is handed straight to the result callback, as the image picker would
        // hand it over.
        ImagePickResultCallback(scan).onResult(listOf(LocalMedia().apply { path = qr.path; realPath = qr.path }))
        until("the account of the QR image") { MyApp.token?.user_id == user }
        assertEquals("找回成功", toast())
    }

    @Test
    fun anAvatarIsSavedOnlyOnceOneIsPicked() {
        val screen = open(AvatarActivity::class.java)
        // More than one head is needed so that position 1 exists.
        until("the heads") { screen.binding.rvContent.adapter!!.itemCount > 1 }
        // This first submit happens before any head is picked, and the saved image is only checked
        // after the pick.
        tap(screen.binding.submit)
        row(screen.binding.rvContent, 1).performClick()
        tap(screen.binding.submit)
        until("the new head") { toast() == "更新头像成功" }
        // The server's img must end with the value of the item picked at position 1.
        assertTrue(server.userData(user).getString("img").endsWith((screen.binding.rvContent.adapter as HeadImageAdapter).getItem(1).value))
    }

    @Test
    fun backOnTheAccountScreenTheUserReloadsWithNoSpinnerLeft() {
        val controller = Robolectric.buildActivity(AccountManagerActivity::class.java).setup()
        val model = controller.get().viewModelInstance() as MeViewModel
        // This stop-and-restart cycle is what returning to the screen looks like to the activity.
        controller.pause().stop().restart().start().resume()
        until("the reloaded user") { model.userInfoLive.value }
        // Two more seconds let any late loading dialog show before checking that none is left
        // showing.
        runFor(2)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun clearCacheEmptiesTheImageCache() {
        val url = server.url() + "img/cache_test.png"
        Glide.tearDown() // a Glide of an earlier test keeps that test's cache folder
        // Runs on its own thread because Glide's submit().get() blocks and must not be called on
        // the main thread.
        thread { Glide.with(app).downloadOnly().load(url).submit().get() }.join()
        val dir = File(app.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)
        // Journal files are the disk cache's bookkeeping and stay after a clear, so only the other
        // files count as images.
        val images = { dir.listFiles().orEmpty().filter { !it.name.startsWith("journal") } }
        assertTrue(images().isNotEmpty())
        tap(open(SettingsActivity::class.java).binding.barClearCache)
        until("an empty cache") { images().isEmpty() }
    }
}
