package wallet

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.list.AppStoreFragment
import com.ralsatia.qz.bean.response.ShareBean
import com.ralsatia.qz.ui.me.AppStoreActivity
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.me.ShareLogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Share and invite, and the app store (issue 12). */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    init {
        newSession()
    }

    @Test
    fun theSharePageCopiesTheInviteLinkAndOpensTheInviteLog() {
        val activity = started(ShareActivity::class.java) { ShareActivity.start(it) }
        waitUntil("the share info") { activity.shareInfo != null }
        activity.binding.share.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(call("user/shareInfo", ShareBean::class.java).share_link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        activity.binding.btnMyShare.performClick()
        assertEquals(ShareLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppStoreListsTheApps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppStoreActivity::class.java)
        val activity = Robolectric.buildActivity(AppStoreActivity::class.java, intent).setup().get()
        val fragment: AppStoreFragment = activity.fragment
        waitUntil("the apps") { fragment.binding.rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("快看视频", "漫画岛"), fragment.adapter.data.map { it.name })
        fragment.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(com.ralsatia.a51mh.y02l3.R.id.btnDownload).performClick()
        assertEquals(fragment.adapter.data[1].android_url, shadowOf(activity).nextStartedActivity.dataString)
    }
}
