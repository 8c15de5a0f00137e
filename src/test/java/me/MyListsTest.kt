/*
 * Covers the user's lists: follows and fans, their empty views, favourites deleted in edit mode,
 * and a bought video. Data is created through API calls, sometimes as a second user by swapping
 * MyApp.token. The screens are then opened and their adapters polled until they match. Lists that
 * do not update on their own are refreshed before they are checked.
 */
package me

import android.view.View
import android.widget.TextView
import app.list.FansFragment
import bought.BoughtVideoFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.FansBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.ui.me.FansActivity
import com.ralsatia.qz.ui.me.buy.BuyActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import favorite.FavoriteComicsFragment
import favorite.FavoriteVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.call
import support.fragment
import support.login
import support.open
import support.row
import support.server
import support.tap
import support.until

/** Follows and fans, favourites and bought items. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    private val user = login()

    @Test
    fun followingMovesAUserIntoFollowsAndUnfollowingRemovesThem() {
        // The token is saved because login() switches the app to a new user (the fan); updateToken
        // puts the first user back after the fan follows them.
        val mine = MyApp.token
        val fan = login()
        call("user/doFollow", LoveResponse::class.java, hashMapOf("id" to user))
        MyApp.updateToken(mine)
        val screen = open(FansActivity::class.java, "type" to "fans")
        // In fansTypes, index 1 is the fans list and index 0 is the follows list.
        val fans = screen.fansTypes[1]
        val follows = screen.fansTypes[0]
        until("the fan") { fans.adapter.data.map { it.id } == listOf(fan) }
        val button = row(fans.binding.rv, 0).findViewById<TextView>(R.id.btnFollow)
        // Tapping the fan's follow button follows them back, so the fan also appears under
        // follows.
        tap(button)
        until("followed") { button.text.toString() == "已关注" }
        // The follows list is refreshed explicitly before it is waited on.
        follows.refresh()
        until("the follow") { follows.adapter.data.map(FansBean::id) == listOf(fan) }
        tap(button)
        until("unfollowed") { button.text.toString() == "关注" }
        follows.refresh()
        until("no follows") { follows.adapter.data.isEmpty() }
    }

    @Test
    fun emptyFollowsAndFansEachSayWhatIsMissing() {
        val screen = open(FansActivity::class.java, "type" to "fans")
        // until returns the empty view's text once it is non-null, so this waits for the empty
        // layout to appear.
        fun tip(list: FansFragment) = until("the empty view") {
            list.adapter.emptyLayout?.findViewById<TextView>(R.id.iv_status_text)?.text?.toString()
        }
        assertEquals("还没有粉丝哦", tip(screen.fansTypes[1]))
        // The pager is moved so that the follows page loads and shows its own empty text.
        screen.binding.vp.currentItem = 0
        assertEquals("还没有关注用户哦", tip(screen.fansTypes[0]))
    }

    @Test
    fun favouritesListAndDeleteInEditMode() {
        call("movie/doFavorite", LoveResponse::class.java, hashMapOf("id" to "v1"))
        call("cartoon/doFavorite", LoveResponse::class.java, hashMapOf("id" to "c1"))
        val screen = open(CollectActivity::class.java)
        val comics = screen.fragment<FavoriteComicsFragment>()
        until("the favourite comic") { comics.adapter.data.map { it.id } == listOf("c1") }
        // The title bar's right view turns on edit mode, which shows the delete menu.
        screen.binding.titleBar.rightView.performClick()
        assertEquals(View.VISIBLE, screen.binding.llMenu.visibility)
        // In edit mode a row click marks the item selected rather than opening it.
        row(comics.binding.rv, 0).performClick()
        assertTrue(comics.adapter.data[0].isSelect)
        tap(screen.binding.btnDel)
        until("the comic removed") { comics.adapter.data.isEmpty() }
        screen.binding.vp.currentItem = 1
        val videos = screen.fragment<FavoriteVideoFragment>()
        until("the favourite video") { videos.adapter.data.map { it.id } == listOf("v1") }
        screen.binding.titleBar.rightView.performClick()
        // The check box selects the whole list, so the delete runs with no row clicked.
        screen.binding.check.isChecked = true
        tap(screen.binding.btnDel)
        until("the video removed") { videos.adapter.data.isEmpty() }
        val marks = server.userData(user).getJSONObject("marks")
        // Both favourite kinds must be gone on the server, not only from the lists.
        assertTrue(marks.getJSONArray("fav:movie").isEmpty() && marks.getJSONArray("fav:cartoon").isEmpty())
    }

    @Test
    fun aVideoBoughtWithCreditedCoinsShowsUnderBought() {
        // 20 coins are credited so that the buy of v3 without a coupon succeeds.
        server.credit(user, 20)
        call("movie/doBuy", LoveResponse::class.java, hashMapOf("id" to "v3", "coupon" to "n"))
        val screen = open(BuyActivity::class.java)
        screen.binding.vp.currentItem = 1
        // The ready check waits until the bought-video fragment lists exactly v3.
        screen.fragment<BoughtVideoFragment> { it.adapter.data.map { v -> v.id } == listOf("v3") }
    }
}
