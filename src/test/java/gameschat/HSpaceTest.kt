/*
 * Opens MainActivity on page 3 and checks the HomeFragment shown there. The checks cover its four
 * tabs, the titles in each tab's list, where a first-row tap leads, and the game list behind the
 * search icon. A tab is switched by setting the fragment's view pager item. The list is then found
 * by the type argument of its BaseListFragment. Row taps are read as the next intent started from
 * main rather than being launched.
 */
package gameschat

import android.content.Intent
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.game.GameDetailActivity
import com.ralsatia.qz.ui.game.GameListActivity
import com.ralsatia.qz.ui.game.HDetailActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.ralsatia.qz.ui.game.HomeFragment
import com.ralsatia.qz.ui.game.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.until

/** The H-space page (main page 3), its tabs, their rows and the game search. */
@RunWith(RobolectricTestRunner::class)
class HSpaceTest {
    /**
     * The init block precedes the main property, so Kotlin runs login before the property
     * initializer opens the activity.
     */
    init {
        login()
    }

    private val main = open(MainActivity::class.java, "index" to 3, "id" to 0)

    private fun page() = main.fragment<HomeFragment> { it.isResumed }

    /** Shows the tab and waits for its list. */
    private fun tab(position: Int): BaseListFragment<*> {
        page().binding.vp.currentItem = position
        // The list follows the tab order, and any position outside 0 to 3 throws
        // IndexOutOfBoundsException.
        val type = listOf("game", "yuepao", "luoliao", "shouyou")[position]
        // Requiring data as well as the type keeps tests from reading a tab whose list is still
        // loading.
        return main.fragment<BaseListFragment<*>> { it.arguments?.getString("type") == type && it.adapter.data.isNotEmpty() }
    }

    private fun BaseListFragment<*>.titles() = adapter.data.map { (it as HBean).title }

    private fun BaseListFragment<*>.tapFirstRow(): Intent {
        row(binding.rv, 0).performClick()
        // The intent comes from main's shadow, so the target screen is never created.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun showsThePlayMenusAndEachTabsItems() {
        val tabs = page().binding.tabLayout
        assertEquals(listOf("游戏", "约炮", "裸聊", "手游"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("王者冒险", "星际战舰", "消除乐园"), tab(0).titles())
        assertEquals(listOf("上海小美", "北京小雪"), tab(1).titles())
        assertEquals(listOf("午夜主播"), tab(2).titles())
        assertEquals(listOf("跑酷达人", "三国群英"), tab(3).titles())
    }

    @Test
    fun aRowOpensTheGameTheHDetailOrTheDownloadLink() {
        // Tab 2 is skipped. Tabs 0 and 1 open the game and H detail screens with the row's id,
        // while tab 3 opens its download link with ACTION_VIEW.
        tab(0).tapFirstRow().let {
            assertEquals(GameDetailActivity::class.java.name, it.component!!.className)
            assertEquals("g1", it.getStringExtra("id"))
        }
        tab(1).tapFirstRow().let {
            assertEquals(HDetailActivity::class.java.name, it.component!!.className)
            assertEquals("h1", it.getStringExtra("id"))
        }
        tab(3).tapFirstRow().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertTrue(it.dataString!!.endsWith("/media/s1.apk"))
        }
    }

    @Test
    fun theSearchIconOpensTheGameListWithTheGames() {
        page().binding.ivSearch.performClick()
        // The wait itself is the assertion: fragment returns only once the search result list
        // holds exactly these three game titles in order.
        next(GameListActivity::class.java).fragment<SearchResultFragment> {
            it.adapter.data.map { (it as HBean).title } == listOf("王者冒险", "星际战舰", "消除乐园")
        }
    }
}
