/*
 * Checks the API client against the test server. A single-object call parses its bean and calls
 * back on the main thread. An expired token leads to a new login and the request is repeated. A
 * refused request reaches the error callback with the server's message. A list call returns every
 * item in order. A disconnected network triggers both netUnavailable and the error callback. await
 * blocks until a callback hands its value over.
 */
package api

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.common.DeviceIdHolder
import app.exception.ApiException
import app.exception.NoNetworkException
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.bean.response.BillBean
import com.alibaba.fastjson.JSONObject
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.app
import support.await
import support.call
import support.loggedOut
import support.server

/** The encrypted API client against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Runs loggedOut before each test, so no test depends on a login that another test left
     * behind.
     */
    @Before
    fun fresh() = loggedOut()

    private fun userInfo() = call("user/info", UserInfoBean::class.java)

    @Test
    fun objectCallDeliversTheParsedBeanOnTheMainThread() {
        // The value is written inside the success callback and read after await returns, so it
        // records the thread the callback actually ran on.
        val onMain = AtomicReference<Boolean>()
        val info = await<UserInfoBean> { done ->
            ApiClient.postWithDefaults("user/info", UserInfoBean::class.java, success = {
                onMain.set(Looper.myLooper() == Looper.getMainLooper())
                done(it)
            })
        }
        assertTrue(onMain.get())
        // The delivered user must be the one the server holds for this device's id.
        assertEquals(server.userOfDevice(DeviceIdHolder.deviceId), info.user_id)
    }

    @Test
    fun expiredTokenLogsInAgainAndRepeatsTheRequest() {
        val before = userInfo()
        // The token is read before it is expired, so the later comparison shows that a different
        // token was issued rather than the old one reused.
        val oldToken = MyApp.token!!.token
        server.expireToken(before.user_id)
        val after = userInfo()
        // The same user with a different token shows that the repeated call went through after a
        // fresh login.
        assertEquals(before.user_id, after.user_id)
        assertNotEquals(oldToken, MyApp.token!!.token)
    }

    @Test
    fun errorAnswerReachesTheErrorCallbackWithTheServersMessage() {
        // An empty value for nickname is refused by the server. The client must report it as an
        // ApiException carrying the server's own message text.
        val e = await<Exception> { done ->
            ApiClient.postWithDefaults("user/update", String::class.java, hashMapOf("field" to "nickname", "value" to ""),
                success = {}, error = done)
        }
        assertTrue(e is ApiException)
        assertEquals("内容不能为空", e.message)
    }

    @Test
    fun listCallDeliversEveryItem() {
        val user = userInfo().user_id
        repeat(3) { server.credit(user, it + 1) }
        // The three credits add bills to the user's data. The expected values are the first ten
        // stored bills, in stored order, matching a request for page 1.
        val bills = server.userData(user).getJSONArray("bills").take(10).map { (it as JSONObject).getString("num") }
        val items = await<List<BillBean>> { done ->
            ApiClient.launchRequest("user/accountLogs", BillBean::class.java, hashMapOf("page" to 1), done)
        }
        // Comparing whole lists checks both the count and the order of the parsed items.
        assertEquals(bills, items.map { it.num })
    }

    @Test
    fun noNetworkCallsNetUnavailableAndTheErrorCallback() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Every network the shadow ConnectivityManager reports is marked disconnected, so the
        // client finds no connection.
        cm.allNetworkInfo.forEach { shadowOf(it).setConnectionStatus(NetworkInfo.State.DISCONNECTED) }
        val unavailable = AtomicReference<Boolean>()
        val e = await<Exception> { done ->
            ApiClient.doPost("user/info", UserInfoBean::class.java, success = {}, error = done,
                netUnavailable = { unavailable.set(true) })
        }
        assertTrue(e is NoNetworkException)
        assertTrue(unavailable.get())
    }
}
