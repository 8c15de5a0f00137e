package yp

import app.userhome.YpPresenter
import com.alibaba.fastjson.JSONObject
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.call
import support.fragment
import support.inDialog
import support.login
import support.open
import support.row
import support.server
import support.until

/** A user's home: counts, follow, and managing one's own listings. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    private val user = login()

    /**
     * Each call opens a new page and waits until its userInfo has loaded.
     */
    private fun home(id: String) = open(UserHomeActivity::class.java, "id" to id).also { a -> until<Any> { a.userInfo } }

    /**
     * The string must match the page's tvBase format exactly, including the spaces around the bar.
     */
    private fun counts(id: String) = server.userData(id).let {
        "订单：${it.getString("order_num")}  |  关注：${it.getString("follow")}  |  粉丝：${it.getString("fans")}"
    }

    /**
     * until returns the view found by inDialog once the dialog shows that text, so the click
     * happens only after the option appears.
     */
    private fun tapInDialog(text: String) = until { inDialog(text) }.performClick()

    @Test
    fun theHomeShowsTheCountsAndFollowTogglesThem() {
        val before = counts("s3")
        var page = home("s3")
        assertEquals(before, page.binding.tvBase.text.toString())
        page.binding.btn.performClick()
        // After following, the followed state is read from btnRight, and later the plain follow
        // label is read from btn.
        until { page.binding.btnRight.text.toString() == "已关注" }
        // The page is reopened so its counts come from a fresh load after the follow.
        page = home("s3")
        assertEquals(counts("s3"), page.binding.tvBase.text.toString())
        // Only the number after 粉丝： is compared, and it must be one higher than before.
        assertEquals(before.substringAfter("粉丝：").toInt() + 1, counts("s3").substringAfter("粉丝：").toInt())
        page.binding.btnRight.performClick()
        until { page.binding.btn.text.toString() == "关注" }
        assertEquals(before, counts("s3"))
    }

    @Test
    fun takingOnesListingDownUpAndDeletingItChangesWhatTheStandInLists() {
        // The user is certified first, as in ReleaseTest, before a listing is saved directly
        // through the API.
        server.certify(user)
        val id = call("yp/save", JSONObject::class.java, hashMapOf("category_id" to "1", "name" to "自己的", "base" to "b",
            "spend" to "s", "intro" to "i", "price" to "10", "contact" to "c", "description" to "d", "province_code" to "110000",
            "city_code" to "110100", "tags_1" to "11", "tags_2" to "21")).getString("id")
        val list = home(user).fragment<YpPresenter> { it.adapter.data.isNotEmpty() }

        row(list.binding.rv, 0).performClick()
        tapInDialog("下架")
        // The wait requires both the server's status and the list row to read "down", so the UI
        // refresh is checked too.
        until { server.listing(id).getString("status") == "down" && list.adapter.data[0].status == "down" }
        row(list.binding.rv, 0).performClick()
        tapInDialog("上架")
        until { server.listing(id).getString("status") == "up" && list.adapter.data[0].status == "up" }
        // Deletion is offered on a long click, while the status toggle comes from a plain click.
        row(list.binding.rv, 0).performLongClick()
        tapInDialog("删除")
        // A deleted listing makes server.listing return null, and the adapter must end up empty.
        until { server.listing(id) == null && list.adapter.data.isEmpty() }
    }
}
