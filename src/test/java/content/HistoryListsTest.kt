/*
 * Loads one video detail and one comic detail through the same API calls the detail screens make,
 * then opens HistoryActivity. The comics tab must show c3 and the video tab v2. The video tab is
 * then put into edit mode from the title bar, its first row is selected and deleted, and the video
 * list must empty while the comics list keeps c3.
 */
package content

import api.ApiClient
import app.history.ComicsHistoryFragment
import app.history.VideoHistoryFragment
import com.ralsatia.qz.bean.response.ComicsDetailBean
import com.ralsatia.qz.bean.response.VideoDetailBean
import com.ralsatia.qz.ui.me.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.open
import support.row
import support.until

/** The watch and read history: what the detail screens loaded shows, and edit mode deletes it. */
@RunWith(RobolectricTestRunner::class)
class HistoryListsTest {
    @Test
    fun theHistoryShowsWhatWasOpenedAndEditModeDeletesIt() {
        login()
        // The detail screens' own calls record what was watched and read.
        var opened = 0
        ApiClient.doPost("movie/detail", VideoDetailBean::class.java, hashMapOf("id" to "v2"), { opened++ })
        ApiClient.doPost("cartoon/detail", ComicsDetailBean::class.java, hashMapOf("id" to "c3"), { opened++ })
        // Both detail calls finish asynchronously, so the history screen is opened only after both
        // success callbacks have run.
        until("details") { opened == 2 }
        val history = open(HistoryActivity::class.java)
        val comics = history.fragment<ComicsHistoryFragment> { it.adapter.data.isNotEmpty() }
        assertEquals(listOf("c3"), comics.adapter.data.map { it.id })
        // Page 1 of the pager holds the video history, and passing false moves there without
        // scrolling.
        history.binding.vp.setCurrentItem(1, false)
        val videos = history.fragment<VideoHistoryFragment> { it.adapter.data.isNotEmpty() }
        assertEquals(listOf("v2"), videos.adapter.data.map { it.id })

        history.titleBar!!.rightView.performClick()
        assertTrue(videos.editMode)
        row(videos.getBinding().rv, 0).performClick()
        assertTrue(videos.adapter.data[0].isSelect)
        history.binding.btnDel.performClick()
        until("deleted") { videos.adapter.data.isEmpty() }
        // Deleting videos must leave the comics history as it was.
        assertEquals(listOf("c3"), comics.adapter.data.map { it.id })
    }
}
