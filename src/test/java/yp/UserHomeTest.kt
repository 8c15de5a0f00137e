package yp

import android.content.Intent
import api.ApiClient
import app.userhome.YpPresenter
import com.alibaba.fastjson.JSONObject
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yp.YpRig.await
import yp.YpRig.clickItem
import yp.YpRig.context
import yp.YpRig.holder
import yp.YpRig.launch
import yp.YpRig.login
import yp.YpRig.server
import yp.YpRig.tapInDialog
import yp.YpRig.until

/** A user's home: counts, follow, and managing one's own listings (issue 17). */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    @After
    fun logout() = YpRig.logout()

    private fun home(id: String) =
        launch<UserHomeActivity>(Intent(context, UserHomeActivity::class.java).putExtra("id", id)).also { a -> until<Any> { a.userInfo } }

    private fun counts(id: String) = server.userData(id).let {
        "订单：${it.getString("order_num")}  |  关注：${it.getString("follow")}  |  粉丝：${it.getString("fans")}"
    }

    @Test
    fun theHomeShowsTheCountsAndFollowTogglesThem() {
        login("yp-user-home")
        val before = counts("s3")
        var page = home("s3")
        assertEquals(before, page.binding.tvBase.text.toString())
        page.binding.btn.performClick()
        until { page.binding.btnRight.text.toString() == "已关注" }
        page = home("s3")
        assertEquals(counts("s3"), page.binding.tvBase.text.toString())
        assertEquals(before.substringAfter("粉丝：").toInt() + 1, counts("s3").substringAfter("粉丝：").toInt())
        page.binding.btnRight.performClick()
        until { page.binding.btn.text.toString() == "关注" }
        assertEquals(before, counts("s3"))
    }

    @Test
    fun takingOnesListingDownUpAndDeletingItChangesWhatTheStandInLists() {
        val user = login("yp-own")
        server.certify(user)
        val id = await<JSONObject> {
            ApiClient.postWithDefaults("yp/save", JSONObject::class.java, hashMapOf("category_id" to "1", "name" to "自己的", "base" to "b",
                "spend" to "s", "intro" to "i", "price" to "10", "contact" to "c", "description" to "d", "province_code" to "110000",
                "city_code" to "110100", "tags_1" to "11", "tags_2" to "21"), success = it)
        }.getString("id")
        val page = home(user)
        val list = until { page.supportFragmentManager.fragments.filterIsInstance<YpPresenter>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }

        list.binding.rv.clickItem(0)
        tapInDialog("下架")
        until { server.listing(id).getString("status") == "down" && list.adapter.data[0].status == "down" }
        list.binding.rv.clickItem(0)
        tapInDialog("上架")
        until { server.listing(id).getString("status") == "up" && list.adapter.data[0].status == "up" }
        list.binding.rv.holder(0).itemView.performLongClick()
        tapInDialog("删除")
        until { server.listing(id) == null && list.adapter.data.isEmpty() }
    }
}
