package wallet

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.list.AppStoreFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ShareBean
import com.ralsatia.qz.ui.me.AppStoreActivity
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.me.ShareLogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.call
import support.login
import support.open
import support.row
import support.startedBy
import support.toast
import support.until

/** Share and invite, and the app store. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * Every test in the class runs as a freshly logged-in user.
     */
    init {
        login()
    }

    @Test
    fun theSharePageCopiesTheInviteLinkAndOpensTheInviteLog() {
        val activity = startedBy(ShareActivity::class.java) { ShareActivity.start(it) }
        // The test waits until shareInfo is set, so the share button below has a link to copy.
        until("the share info") { activity.shareInfo }
        activity.binding.share.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The expected link is fetched directly from user/shareInfo, so the check compares the
        // clipboard with the server's answer, not with a fixed string.
        assertEquals(call("user/shareInfo", ShareBean::class.java).share_link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
        activity.binding.btnMyShare.performClick()
        // nextStartedActivity reads the intent the share page started without actually launching
        // the log screen.
        assertEquals(ShareLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppStoreListsTheApps() {
        val activity = open(AppStoreActivity::class.java)
        val fragment: AppStoreFragment = activity.fragment
        // The row at index 1 is the second app, whose download button is tapped below.
        val row = row(fragment.binding.rv, 1)
        assertEquals(listOf("快看视频", "漫画岛"), fragment.adapter.data.map { it.name })
        row.findViewById<View>(R.id.btnDownload).performClick()
        // The started intent's data string must equal the second app's android_url.
        assertEquals(fragment.adapter.data[1].android_url, shadowOf(activity).nextStartedActivity.dataString)
    }
}
