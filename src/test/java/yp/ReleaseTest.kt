/*
 * Publishes a listing from a certified user's own home page. release refreshes MyApp's cached user
 * info from user/info. It opens the user's home, taps its button and waits until the started
 * ReleaseActivity has loaded tagList1. fill types every text field and picks the first category.
 * It chooses 广东省 then 深圳市 in two successive alert dialogs, then picks and confirms the first tag
 * in each tag dialog. Photos and a video are written to the cache directory and fed straight into
 * the selection callbacks. The tests check three outcomes: a missing field is refused, uploaded
 * bytes match the local files, and a wrong upload_token is reported with nothing saved.
 */
package yp

import app.common.CityDataHolder
import app.userhome.YpPresenter
import app.yp.PhotoSelectCallback
import app.yp.VideoSelectCallback
import com.luck.picture.lib.entity.LocalMedia
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.ui.appointment.ReleaseActivity
import com.ralsatia.qz.ui.userhome.UserHomeActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import support.app
import support.call
import support.dialog
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.server
import support.toast
import support.until

/** Publishing a listing from a certified user's home: validation, photo and chunked video uploads. */
@RunWith(RobolectricTestRunner::class)
class ReleaseTest {
    /**
     * The user is certified on the server before each test, and release() then reloads user info
     * so the app sees that state.
     */
    private val user = login().also { server.certify(it) }

    private fun release(): ReleaseActivity {
        MyApp.setUserInfo(call("user/info", UserInfoBean::class.java))
        val home = open(UserHomeActivity::class.java, "id" to user)
        // The test waits for the home page's userInfo before tapping, so the button acts on the
        // loaded profile.
        until { home.userInfo }
        home.binding.btn.performClick()
        // fill picks from the tag dialogs, so the test waits until tagList1 is loaded.
        return next(ReleaseActivity::class.java).also { until<Any> { it.tagList1 } }
    }

    private fun file(name: String, size: Int) =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { (it * 31 + name.length).toByte() }) }

    private fun media(f: File) = LocalMedia().apply { path = f.path; realPath = f.path; fileName = f.name }

    private fun fill(a: ReleaseActivity) {
        with(a.binding) {
            edTitle.setText("测试发布"); edBase.setText("23岁"); edSpend.setText("300/次"); edIntro.setText("你好")
            edPrice.setText("60"); edContact.setText("微信 test_rel"); edDescription.setText("周末有空")
            row(rvCate, 0).performClick()
            barCity.performClick()
        }
        val province = CityDataHolder.cities.indexOfFirst { it.name == "广东省" }
        // The province is clicked by its index in CityDataHolder.cities. That click opens a second
        // alert dialog, and the city is then looked up in that province's own list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(province)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(CityDataHolder.cities[province].list.indexOfFirst { it.name == "深圳市" })
        for (bar in listOf(a.binding.barTag1, a.binding.barTag2)) {
            // Each tag bar opens a dialog. The first tag is chosen and confirmed through the
            // dialog title bar's right view.
            bar.performClick()
            val tags = dialog()
            row(tags.findViewById(R.id.rv), 0).performClick()
            tags.findViewById<TitleBar>(R.id.barTitle).rightView.performClick()
        }
    }

    @Test
    fun aSubmitWithAFieldMissingIsRefused() {
        val a = release()
        fill(a)
        // Only the contact field is cleared after a full fill, so the refusal must come from that
        // one missing field.
        a.binding.edContact.setText("")
        a.binding.submit.performClick()
        assertEquals("请填写完整数据", toast())
    }

    @Test
    fun aCompleteListingUploadsItsPhotosAndVideoAndShowsOnTheUsersHome() {
        val a = release()
        fill(a)
        val photos = listOf(file("p1.jpg", 3000), file("p2.jpg", 4000))
        // The video is 5 × 1024 × 1024 = 5,242,880 bytes, far larger than either photo.
        val video = file("v.mp4", 5 * 1024 * 1024)
        // The callbacks are invoked directly with LocalMedia built from real files, so no picker
        // UI is involved.
        PhotoSelectCallback(a).onResult(photos.map { media(it) })
        VideoSelectCallback(a).onResult(listOf(media(video)))
        a.binding.submit.performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tvTitle)?.text?.toString() == "发布成功！！" }

        val listing = server.listing(server.userData(user).getJSONArray("listings").getString(0))
        assertEquals("测试发布", listing.getString("name"))
        // 440300 is the city_code the test expects to be stored after picking 深圳市.
        assertEquals("440300", listing.getString("city_code"))
        val files = listing.getJSONArray("files")
        assertEquals(2, files.size)
        // Each stored file id, in order, must map to exactly the bytes of the corresponding local
        // photo.
        photos.forEachIndexed { i, f -> assertArrayEquals(f.readBytes(), server.uploaded(files.getString(i))) }
        assertArrayEquals(video.readBytes(), server.uploaded(listing.getString("video_path")))

        // The user's home is reopened, and the test waits for its YpPresenter list to show the new
        // listing first.
        val mine = open(UserHomeActivity::class.java, "id" to user).fragment<YpPresenter> { it.adapter.data.isNotEmpty() }
        assertEquals(listing.getString("id"), mine.adapter.data[0].id)
    }

    @Test
    fun aWrongUploadTokenIsRefusedAndReported() {
        val a = release()
        fill(a)
        PhotoSelectCallback(a).onResult(listOf(media(file("t.jpg", 100))))
        // upload_token is set on the shared MyApp.systemInfo. The finally block restores it even
        // if the wait fails, so later code in the same run sees the original token.
        val token = MyApp.systemInfo!!.upload_token
        MyApp.systemInfo!!.upload_token = "WRONG"
        try {
            a.binding.submit.performClick()
            until { toast() == "upload_token无效" }
        } finally {
            MyApp.systemInfo!!.upload_token = token
        }
        // A refused upload must not leave a saved listing on the server.
        assertTrue(server.userData(user).getJSONArray("listings").isEmpty())
    }
}
