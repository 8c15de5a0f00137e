package me

import android.view.View
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.FansBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.ui.me.FansActivity
import com.ralsatia.qz.ui.me.buy.BuyActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bought.BoughtVideoFragment
import favorite.FavoriteComicsFragment
import favorite.FavoriteVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.StandIn

/** Follows and fans, favourites and bought items (issue 13). */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    private val user = newSession()

    private inline fun <reified F : Fragment> page(activity: FragmentActivity): F {
        waitUntil("the page ${F::class.simpleName}") { activity.supportFragmentManager.fragments.any { it is F } }
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    @Test
    fun followingMovesAUserIntoFollowsAndUnfollowingRemovesThem() {
        val mine = MyApp.token
        val fan = newSession()
        call("user/doFollow", LoveResponse::class.java, hashMapOf("id" to user))
        MyApp.updateToken(mine)
        val screen = open(FansActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FansActivity::class.java).putExtra("type", "fans"))
        val fans = screen.fansTypes[1]
        val follows = screen.fansTypes[0]
        waitUntil("the fan") { fans.adapter.data.map { it.id } == listOf(fan) }
        val button = row(fans.binding.rv, 0).findViewById<android.widget.TextView>(R.id.btnFollow)
        tap(button)
        waitUntil("followed") { button.text.toString() == "已关注" }
        follows.refresh()
        waitUntil("the follow") { follows.adapter.data.map(FansBean::id) == listOf(fan) }
        tap(button)
        waitUntil("unfollowed") { button.text.toString() == "关注" }
        follows.refresh()
        waitUntil("no follows") { follows.adapter.data.isEmpty() }
    }

    @Test
    fun favouritesListAndDeleteInEditMode() {
        call("movie/doFavorite", LoveResponse::class.java, hashMapOf("id" to "v1"))
        call("cartoon/doFavorite", LoveResponse::class.java, hashMapOf("id" to "c1"))
        val screen = open(CollectActivity::class.java)
        val comics = page<FavoriteComicsFragment>(screen)
        waitUntil("the favourite comic") { comics.adapter.data.map { it.id } == listOf("c1") }
        screen.binding.titleBar.rightView.performClick()
        assertEquals(View.VISIBLE, screen.binding.llMenu.visibility)
        row(comics.binding.rv, 0).performClick()
        assertTrue(comics.adapter.data[0].isSelect)
        tap(screen.binding.btnDel)
        waitUntil("the comic removed") { comics.adapter.data.isEmpty() }
        screen.binding.vp.currentItem = 1
        val videos = page<FavoriteVideoFragment>(screen)
        waitUntil("the favourite video") { videos.adapter.data.map { it.id } == listOf("v1") }
        screen.binding.titleBar.rightView.performClick()
        screen.binding.check.isChecked = true
        tap(screen.binding.btnDel)
        waitUntil("the video removed") { videos.adapter.data.isEmpty() }
        val marks = server(user).getJSONObject("marks")
        assertTrue(marks.getJSONArray("fav:movie").isEmpty() && marks.getJSONArray("fav:cartoon").isEmpty())
    }

    @Test
    fun aVideoBoughtWithCreditedCoinsShowsUnderBought() {
        StandIn.server().credit(user, 20)
        call("movie/doBuy", LoveResponse::class.java, hashMapOf("id" to "v3", "coupon" to "n"))
        val screen = open(BuyActivity::class.java)
        screen.binding.vp.currentItem = 1
        val videos = page<BoughtVideoFragment>(screen)
        waitUntil("the bought video") { videos.adapter.data.map { it.id } == listOf("v3") }
    }
}
