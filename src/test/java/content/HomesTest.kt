/*
 * Checks the main screen's three homes, chosen by the "index" extra: 0 opens the comics home, 1
 * the animation home and 2 the video home. For each home, the tab titles must equal the menu names
 * of its frame in the system info, and the first block row of its feed must show the expected
 * title and items. Further tests cover homes with no menus, appending the next page of blocks, a
 * category chip that reorders a list, a block's more button and each home's collect button.
 */
package content

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.CategoryFragment
import app.filter.ComicsBlockFragment
import app.filter.HomeAnimationFragment
import app.filter.HomeCartoonFragment
import app.filter.HomeFragment
import app.filter.MovieBlockFragment
import app.filter.VideoListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.FrameBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.FragmentComicsCateBinding
import com.ralsatia.qz.databinding.FragmentHomeBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.until

/** The three homes of the main screen: their tabs, their block feeds, category pages and "more". */
@RunWith(RobolectricTestRunner::class)
class HomesTest {
    /**
     * JUnit builds a new instance for each test, so this logs in before every test.
     */
    init {
        login()
    }

    private fun main(page: Int) = open(MainActivity::class.java, "index" to page)

    /** The recommend feed of a home ([cls] with its "type") once the stand-in has answered. */
    private fun MainActivity.feed(cls: Class<out BaseListFragment<*>>, type: String? = null) =
        fragment(cls) { (type == null || it.arguments?.getString("type") == type) && it.adapter.data.isNotEmpty() }

    /**
     * A tab's title is its text, or the text of its custom view when the text is null. That cast
     * assumes such custom views are TextViews.
     */
    private fun titles(home: BaseFragment<*, *>): List<String> {
        val tabs = (home.getBinding() as FragmentHomeBinding).tabLayout
        return (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.let { (it.text ?: (it.customView as TextView).text).toString() } }
    }

    /** The item names the first block row shows. */
    private fun firstRow(list: BaseListFragment<*>): Pair<String, List<String>> {
        // The first block row sits right after the adapter's header rows, so its position is
        // headerLayoutCount.
        val row = row(list.getBinding().rv, list.adapter.headerLayoutCount)
        // A block row holds either video beans or comics beans, and the name is read from
        // whichever kind it holds.
        val items = (row.findViewById<RecyclerView>(R.id.block_view).adapter as BaseQuickAdapter<*, *>).data
        return row.findViewById<TextView>(R.id.tvTitle).text.toString() to
            items.map { (it as? VideoBean1)?.name ?: (it as ComicsBean).name }
    }

    /**
     * For one home, given by its page, frame, home fragment, and feed fragment with type, compares
     * both the tab titles and the feed's first row.
     */
    private fun showsTabsAndFirstBlock(page: Int, frame: FrameBean, home: Class<out BaseFragment<*, *>>,
                                       list: Class<out BaseListFragment<*>>, type: String?, block: String, items: List<String>) {
        val activity = main(page)
        assertEquals(frame.menus.map { it.name }, titles(activity.fragment(home)))
        // feed waits for the fragment whose type argument matches and whose data has loaded.
        assertEquals(block to items, firstRow(activity.feed(list, type)))
    }

    @Test
    fun eachHomeShowsItsMenusAndFirstBlock() {
        val s = MyApp.systemBean
        // The video home (page 2) uses MovieBlockFragment with type video, the comics home (page
        // 0) uses ComicsBlockFragment with no type, and the animation home (page 1) uses
        // MovieBlockFragment with type animation.
        showsTabsAndFirstBlock(2, s.video_frame, HomeFragment::class.java, MovieBlockFragment::class.java, "video",
            "热门推荐", listOf("夏日回忆", "城市猎人", "午夜列车", "欢乐一家"))
        showsTabsAndFirstBlock(0, s.cartoon_frame, HomeCartoonFragment::class.java, ComicsBlockFragment::class.java, null,
            "人气漫画", listOf("恋爱物语", "王国冒险", "校园日记"))
        showsTabsAndFirstBlock(1, s.animation_frame, HomeAnimationFragment::class.java, MovieBlockFragment::class.java, "animation",
            "动画推荐", listOf("星之少年", "魔法学院", "机甲时代"))
    }

    @Test
    fun homesWithNoMenusStillOpen() {
        // The menus are emptied in the shared system info before the homes open, so both homes
        // must open with zero tabs.
        MyApp.systemBean.video_frame.menus = arrayListOf()
        MyApp.systemBean.animation_frame.menus = arrayListOf()
        assertEquals(emptyList<String>(), titles(main(2).fragment(HomeFragment::class.java)))
        assertEquals(emptyList<String>(), titles(main(1).fragment(HomeAnimationFragment::class.java)))
    }

    @Test
    fun theNextPageOfBlocksIsAppended() {
        val list = main(2).feed(MovieBlockFragment::class.java, "video")
        val first = list.adapter.data.map { (it as BlockBean2).name }
        // Page 1 holds three blocks. After loadMore the list grows past three while the first
        // three keep their names and order, so page 2 was appended rather than replacing page 1.
        assertEquals(3, first.size)
        list.loadMore()
        until("page 2") { list.adapter.data.size > 3 }
        assertEquals(first, list.adapter.data.take(3).map { (it as BlockBean2).name })
    }

    @Test
    fun aCategoryChipChangesTheList() {
        val activity = main(2)
        // The CategoryFragment is then picked by the name in its bean argument, not by its pager
        // position.
        activity.fragment<HomeFragment>().getBinding().vp.setCurrentItem(2, false)
        val page = activity.fragment<CategoryFragment> { it.arguments?.getParcelable<MenuBean>("bean")?.name == "剧情" }
        val list = page.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        until("category list") { list.adapter.data.isNotEmpty() }
        // The names shown before the chip tap are kept, and the wait below ends only once the list
        // shows a different order.
        val newest = list.adapter.data.map { it.name }
        (page.getBinding() as FragmentComicsCateBinding).mllCate.getChildAt(1).performClick()
        until("hot list") { list.adapter.data.isNotEmpty() && list.adapter.data.map { it.name } != newest }
        val clicks = list.adapter.data.map { it.click.toInt() }
        // After the second chip, the click counts must already be in descending order, and the set
        // of names must equal the earlier one, so only the order changed.
        assertEquals(clicks.sortedDescending(), clicks)
        assertEquals(newest.toSet(), list.adapter.data.map { it.name }.toSet())
    }

    @Test
    fun aBlocksMoreOpensTheBlockScreenWithItsItems() {
        val list = main(2).feed(MovieBlockFragment::class.java, "video")
        val block = list.adapter.data[0] as BlockBean2
        // The more button of the first block row is expected to open BlockFilterActivity for that
        // block.
        row(list.getBinding().rv, list.adapter.headerLayoutCount).findViewById<View>(R.id.btnMore).performClick()
        val screen = next(BlockFilterActivity::class.java)
        until("block list") { screen.fragment.value.adapter.data.isNotEmpty() }
        // Sets are compared, so the block screen may list the block's items in another order.
        assertEquals(block.items.map { it.name }.toSet(), screen.fragment.value.adapter.data.map { it.name }.toSet())
        // The block screen's category row must hold exactly two children.
        assertEquals(2, screen.binding.llCate.childCount)
    }

    @Test
    fun eachHomesCollectOpensTheFavourites() {
        // Each home is opened in turn, and its collect button must start CollectActivity, which
        // next checks.
        for ((page, home) in listOf(0 to HomeCartoonFragment::class.java, 1 to HomeAnimationFragment::class.java, 2 to HomeFragment::class.java)) {
            (main(page).fragment(home).getBinding() as FragmentHomeBinding).btnCollect.performClick()
            next(CollectActivity::class.java)
        }
    }
}
