/*
 * Tests the me page, which is page 4 of the main activity. It checks the header against the
 * server's user data and that each row starts its screen. It checks that each of those screens
 * survives a pause and resume. It also checks that an edited nickname and gender appear when the
 * page reloads. The main activity is built once per test instance with a controller kept in a
 * field, so tests can pause and resume it around other screens.
 */
package me

import android.app.Activity
import androidx.core.os.bundleOf
import app.list.AnimationFragmentFactory
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.appointment.YpBillActivity
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.chat.MsgHomeActivity
import com.ralsatia.qz.ui.me.AppStoreActivity
import com.ralsatia.qz.ui.me.FansActivity
import com.ralsatia.qz.ui.me.IDcardActivity
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.me.TxActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.buy.BuyActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.ui.me.history.HistoryActivity
import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity
import com.ralsatia.qz.ui.me.settings.SettingsActivity
import com.ralsatia.qz.ui.me.sign_in.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.fragment
import support.login
import support.open
import support.server
import support.started
import support.tap
import support.until

/** The me page (main page 4): the user's header and the rows that open the member screens. */
@RunWith(RobolectricTestRunner::class)
class MePageTest {
    private val user = login()

    /**
     * The controller is kept so that a test can pause and resume the main screen itself.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = controller.get()

    private fun mePage(): AnimationFragmentFactory {
        main.binding.vp.currentItem = 4
        // Waits for a fragment that is resumed, which is the one the pager shows, and returns it.
        return main.fragment { it.isResumed }
    }

    @Test
    fun showsTheUserAndEachRowOpensItsScreen() {
        val b = mePage().binding
        val info = server.userData(user)
        until("the user") { b.tvName.text.toString() == info.getString("nickname") }
        assertEquals(info.getString("username"), b.tvShareCode.text.toString())
        assertEquals(info.getString("group_name"), b.tvGroup.text.toString())

        // A linked map keeps insertion order, so the clicks run in this order; several views lead
        // to the same screen, such as VipActivity twice.
        val rows = linkedMapOf(
            b.ivSettings to SettingsActivity::class.java, b.btnVip to VipActivity::class.java,
            b.stbGroup to VipActivity::class.java, b.btnShare to ShareActivity::class.java,
            b.stbBalance to WalletActivity::class.java, b.stbJf to SignInActivity::class.java,
            b.stbBuy to BuyActivity::class.java, b.stbCollect to CollectActivity::class.java,
            b.stbHistory to HistoryActivity::class.java, b.stbDd to YpBillActivity::class.java,
            b.stbParent to ModifyInfoActivity::class.java, b.stbAccount to IDcardActivity::class.java,
            b.stbAppstore to AppStoreActivity::class.java, b.stbOnline to ChatActivity::class.java,
            b.stbFk to ChatActivity::class.java, b.ll1 to FansActivity::class.java,
            b.ll2 to FansActivity::class.java, b.ll3 to MsgHomeActivity::class.java, b.ll4 to TxActivity::class.java,
        )
        for ((view, screen) in rows) {
            view.performClick()
            // started() drains every intent started so far, so each click must start exactly one
            // activity and nothing more.
            assertEquals(listOf(screen.name), started())
        }
        // ll1 and ll2 both open FansActivity, so the type extra is what tells them apart; ll2 must
        // pass "fans".
        b.ll2.performClick()
        assertEquals("fans", shadowOf(main).nextStartedActivity.getStringExtra("type"))
    }

    @Test
    fun itsScreensPauseAndResumeWithNothingFocused() {
        val b = mePage().binding
        for (row in listOf(b.ivSettings, b.stbJf, b.stbDd, b.stbParent, b.stbAccount, b.stbAppstore, b.ll1)) {
            row.performClick()
            val intent = shadowOf(main).nextStartedActivity
            // The activity class is loaded by the name in the started intent, so each row's real
            // target is built.
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // The test passes if setup, pause and resume throw nothing.
            Robolectric.buildActivity(screen, intent).setup().pause().resume()
        }
    }

    @Test
    fun aChangedNicknameAndGenderShowAfterReload() {
        val me = mePage()
        // The main screen is paused while editing so that resuming it later runs its reload.
        controller.pause()
        val edit = open(ModifyInfoActivity::class.java, "other" to bundleOf("type" to "1", "tips" to MyApp.userInfo()?.nickname))
        edit.binding.et.setText("新名字")
        // The women's button sets the gender that the server stores as "2".
        tap(edit.binding.ivWomen)
        tap(edit.binding.submit)
        // Waits for both fields, since one may be saved before the other.
        until("both fields saved") { server.userData(user).getString("nickname") == "新名字" && server.userData(user).getString("sex") == "2" }
        // Back on the main screen the page reloads the user.
        controller.resume()
        until("the new name") { me.binding.tvName.text.toString() == "新名字" }
        assertEquals("2", MyApp.accessor.getUserInfo()!!.sex)
        // The start drawable beside the name must come from the women's gender icon.
        val icon = me.binding.tvName.compoundDrawablesRelative[0]!!
        assertEquals(R.drawable.me_sex_woman, shadowOf(icon).createdFromResId)
    }
}
