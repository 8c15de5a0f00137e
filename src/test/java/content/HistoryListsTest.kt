package content

import api.ApiClient
import app.history.ComicsHistoryFragment
import app.history.VideoHistoryFragment
import com.ralsatia.qz.bean.response.ComicsDetailBean
import com.ralsatia.qz.bean.response.VideoDetailBean
import com.ralsatia.qz.ui.me.history.HistoryActivity
import content.Flow.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch and read history: what the detail screens loaded shows, and edit mode deletes it. */
@RunWith(RobolectricTestRunner::class)
class HistoryListsTest {
    @After
    fun tidy() = Flow.tidy()

    @Test
    fun theHistoryShowsWhatWasOpenedAndEditModeDeletesIt() {
        Flow.session()
        // The detail screens' own calls record what was watched and read.
        var opened = 0
        ApiClient.doPost("movie/detail", VideoDetailBean::class.java, hashMapOf("id" to "v2"), { opened++ })
        ApiClient.doPost("cartoon/detail", ComicsDetailBean::class.java, hashMapOf("id" to "c3"), { opened++ })
        Flow.until("details") { opened == 2 }
        val history = Flow.open(HistoryActivity::class.java)
        val comics = history.fragment<ComicsHistoryFragment>()
        Flow.until("read comics") { comics.adapter.data.isNotEmpty() }
        assertEquals(listOf("c3"), comics.adapter.data.map { it.id })
        history.binding.vp.setCurrentItem(1, false)
        val videos = history.fragment<VideoHistoryFragment>()
        Flow.until("watched videos") { videos.adapter.data.isNotEmpty() }
        assertEquals(listOf("v2"), videos.adapter.data.map { it.id })

        history.titleBar!!.rightView.performClick()
        assertTrue(videos.editMode)
        Flow.row(videos.getBinding().rv, 0).performClick()
        assertTrue(videos.adapter.data[0].isSelect)
        history.binding.btnDel.performClick()
        Flow.until("deleted") { videos.adapter.data.isEmpty() }
        assertEquals(listOf("c3"), comics.adapter.data.map { it.id })
    }
}
