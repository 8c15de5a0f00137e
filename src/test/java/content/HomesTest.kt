package content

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
import com.google.android.material.tabs.TabLayout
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
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import content.Flow.fragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The three homes of the main screen: their tabs, their block feeds, category pages and "more". */
@RunWith(RobolectricTestRunner::class)
class HomesTest {
    @After
    fun tidy() = Flow.tidy()

    @Before
    fun info() {
        Flow.session()
    }

    private fun titles(home: BaseFragment<*, *>): List<String> {
        val tabs: TabLayout = (home.getBinding() as FragmentHomeBinding).tabLayout
        return (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.let { (it.text ?: (it.customView as TextView).text).toString() } }
    }

    /** The item names the first block row shows. */
    private fun firstRow(list: BaseListFragment<*>): Pair<String, List<String>> {
        val row = Flow.row(list.getBinding().rv, list.adapter.headerLayoutCount)
        val items = (row.findViewById<RecyclerView>(R.id.block_view).adapter as BaseQuickAdapter<*, *>).data
        return row.findViewById<TextView>(R.id.tvTitle).text.toString() to
            items.map { (it as? VideoBean1)?.name ?: (it as ComicsBean).name }
    }

    private fun showsTabsAndFirstBlock(page: Int, frame: FrameBean, home: Class<out BaseFragment<*, *>>,
                                       list: Class<*>, type: String?, block: String, items: List<String>) {
        val activity = Flow.main(page)
        assertEquals(frame.menus.map { it.name }, titles(Flow.fragments(activity).first { home.isInstance(it) } as BaseFragment<*, *>))
        assertEquals(block to items, firstRow(Flow.feed(activity, list, type)))
    }

    @Test
    fun videoHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(2, MyApp.systemBean.video_frame,
        HomeFragment::class.java, MovieBlockFragment::class.java, "video", "热门推荐", listOf("夏日回忆", "城市猎人", "午夜列车", "欢乐一家"))

    @Test
    fun comicsHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(0, MyApp.systemBean.cartoon_frame,
        HomeCartoonFragment::class.java, ComicsBlockFragment::class.java, null, "人气漫画", listOf("恋爱物语", "王国冒险", "校园日记"))

    @Test
    fun animationHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(1, MyApp.systemBean.animation_frame,
        HomeAnimationFragment::class.java, MovieBlockFragment::class.java, "animation", "动画推荐", listOf("星之少年", "魔法学院", "机甲时代"))

    @Test
    fun theNextPageOfBlocksIsAppended() {
        val list = Flow.feed(Flow.main(2), MovieBlockFragment::class.java, "video")
        val first = list.adapter.data.map { (it as BlockBean2).name }
        assertEquals(3, first.size)
        list.loadMore()
        Flow.until("page 2") { list.adapter.data.size > 3 }
        assertEquals(first, list.adapter.data.take(3).map { (it as BlockBean2).name })
    }

    @Test
    fun aCategoryChipChangesTheList() {
        val activity = Flow.main(2)
        val home = activity.fragment<HomeFragment>()
        home.getBinding().vp.setCurrentItem(2, false)
        val page = Flow.fragments(activity).filterIsInstance<CategoryFragment>()
            .first { it.arguments?.getParcelable<MenuBean>("bean")?.name == "剧情" }
        val list = page.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        Flow.until("category list") { list.adapter.data.isNotEmpty() }
        val newest = list.adapter.data.map { it.name }
        (page.getBinding() as FragmentComicsCateBinding).mllCate.getChildAt(1).performClick()
        Flow.until("hot list") { list.adapter.data.isNotEmpty() && list.adapter.data.map { it.name } != newest }
        val clicks = list.adapter.data.map { it.click.toInt() }
        assertEquals(clicks.sortedDescending(), clicks)
        assertEquals(newest.toSet(), list.adapter.data.map { it.name }.toSet())
    }

    @Test
    fun aBlocksMoreOpensTheBlockScreenWithItsItems() {
        val activity = Flow.main(2)
        val list = Flow.feed(activity, MovieBlockFragment::class.java, "video")
        val block = list.adapter.data[0] as BlockBean2
        Flow.row(list.getBinding().rv, list.adapter.headerLayoutCount).findViewById<android.view.View>(R.id.btnMore).performClick()
        val screen = Flow.next(activity, BlockFilterActivity::class.java)
        Flow.until("block list") { screen.fragment.value.adapter.data.isNotEmpty() }
        assertEquals(block.items.map { it.name }.toSet(), screen.fragment.value.adapter.data.map { it.name }.toSet())
        assertEquals(2, screen.binding.llCate.childCount)
    }
}
