package content

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.CategoryFragment
import app.filter.HomeAnimationFragment
import app.filter.HomeCartoonFragment
import app.filter.HomeFragment
import app.filter.VideoListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.FrameBean
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.FragmentComicsCateBinding
import com.ralsatia.qz.databinding.FragmentHomeBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import content.Flow.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The three homes of the main screen: their tabs, their block feeds, category pages and "more". */
@RunWith(RobolectricTestRunner::class)
class HomesTest {
    @Before
    fun info() {
        Flow.systemInfo()
    }

    private fun main(page: Int): MainActivity = Flow.open(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", page))

    private fun titles(home: BaseFragment<*, *>): List<String> {
        val tabs: TabLayout = (home.getBinding() as FragmentHomeBinding).tabLayout
        return (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.let { (it.text ?: (it.customView as TextView).text).toString() } }
    }

    /** The first list of the page once the stand-in has answered. */
    private fun feed(activity: MainActivity): BaseListFragment<*> {
        lateinit var list: BaseListFragment<*>
        Flow.until("feed") {
            Flow.fragments(activity).filterIsInstance<BaseListFragment<*>>().firstOrNull()
                ?.also { list = it }?.adapter?.data?.isNotEmpty() == true
        }
        return list
    }

    /** The item names the first block row shows. */
    private fun firstRow(list: BaseListFragment<*>): Pair<String, List<String>> {
        val row = list.getBinding().rv.findViewHolderForAdapterPosition(list.adapter.headerLayoutCount)!!.itemView
        val items = (row.findViewById<RecyclerView>(R.id.block_view).adapter as BaseQuickAdapter<*, *>).data
        return row.findViewById<TextView>(R.id.tvTitle).text.toString() to
            items.map { (it as? VideoBean1)?.name ?: (it as ComicsBean).name }
    }

    private fun showsTabsAndFirstBlock(page: Int, frame: FrameBean, home: Class<out BaseFragment<*, *>>,
                                       block: String, items: List<String>) {
        val activity = main(page)
        assertEquals(frame.menus.map { it.name }, titles(Flow.fragments(activity).first { home.isInstance(it) } as BaseFragment<*, *>))
        assertEquals(block to items, firstRow(feed(activity)))
    }

    @Test
    fun videoHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(2, Flow.systemInfo().video_frame,
        HomeFragment::class.java, "热门推荐", listOf("夏日回忆", "城市猎人", "午夜列车", "欢乐一家"))

    @Test
    fun comicsHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(0, Flow.systemInfo().cartoon_frame,
        HomeCartoonFragment::class.java, "人气漫画", listOf("恋爱物语", "王国冒险", "校园日记"))

    @Test
    fun animationHomeShowsItsMenusAndFirstBlock() = showsTabsAndFirstBlock(1, Flow.systemInfo().animation_frame,
        HomeAnimationFragment::class.java, "动画推荐", listOf("星之少年", "魔法学院", "机甲时代"))

    @Test
    fun theNextPageOfBlocksIsAppended() {
        val list = feed(main(2))
        val first = list.adapter.data.map { (it as BlockBean2).name }
        assertEquals(3, first.size)
        list.loadMore()
        Flow.until("page 2") { list.adapter.data.size > 3 }
        assertEquals(first, list.adapter.data.take(3).map { (it as BlockBean2).name })
    }

    @Test
    fun aCategoryChipChangesTheList() {
        val activity = main(2)
        val home = activity.fragment<HomeFragment>()
        home.getBinding().vp.setCurrentItem(2, false)
        lateinit var list: VideoListFragment
        Flow.until("category list") {
            Flow.fragments(activity).filterIsInstance<VideoListFragment>().firstOrNull()?.also { list = it }?.adapter?.data?.isNotEmpty() == true
        }
        val newest = list.adapter.data.map { it.name }
        (activity.fragment<CategoryFragment>().getBinding() as FragmentComicsCateBinding).mllCate.getChildAt(1).performClick()
        Flow.until("hot list") { list.adapter.data.isNotEmpty() && list.adapter.data.map { it.name } != newest }
        val clicks = list.adapter.data.map { it.click.toInt() }
        assertEquals(clicks.sortedDescending(), clicks)
        assertEquals(newest.toSet(), list.adapter.data.map { it.name }.toSet())
    }

    @Test
    fun aBlocksMoreOpensTheBlockScreenWithItsItems() {
        val activity = main(2)
        val list = feed(activity)
        val block = list.adapter.data[0] as BlockBean2
        list.getBinding().rv.findViewHolderForAdapterPosition(list.adapter.headerLayoutCount)!!
            .itemView.findViewById<android.view.View>(R.id.btnMore).performClick()
        val screen = Flow.next(activity, BlockFilterActivity::class.java)
        Flow.until("block list") { screen.fragment.value.adapter.data.isNotEmpty() }
        assertEquals(block.items.map { it.name }.toSet(), screen.fragment.value.adapter.data.map { it.name }.toSet())
        assertEquals(2, screen.binding.llCate.childCount)
    }
}
