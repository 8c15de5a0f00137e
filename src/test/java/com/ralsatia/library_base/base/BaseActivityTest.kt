package com.ralsatia.library_base.base

import action.StatusAction
import activity.ActivityTracker
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import callback.ActivityCallbacks
import com.ralsatia.library_base.R
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A page binding: a status layout over the content. */
class PageBinding(private val root: FrameLayout) : ViewBinding {
    val status = StatusLayout(root.context).also { root.addView(it) }
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = PageBinding(FrameLayout(inflater.context))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflate(inflater)
    }
}

class CountingViewModel : BaseViewModel() {
    var created = 0
    override fun onCreate() {
        created++
    }
}

class PageActivity : BaseViewModelActivity<PageBinding>(), StatusAction {
    val model by lazy { ViewModelProvider(this)[CountingViewModel::class.java] }
    override fun viewModelInstance(): BaseViewModel = model
    override fun getStatusLayout() = binding.status
    override fun initView() {}
    override fun initData() {}
}

class PageFragment : BaseFragment<BaseActivity<*>, PageBinding>() {
    override fun initView() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    private fun launch(intent: Intent) =
        Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun argumentsComeFromExtrasAndArgumentsElseDefaults() {
        val app = RuntimeEnvironment.getApplication()
        val extras = Intent(app, PageActivity::class.java)
            .putExtra("index", 3).putExtra("name", "x").putExtra("type", true)
        val page = launch(extras)
        assertEquals(3, page.getInt("index", 0))
        assertEquals(7, page.getInt("id", 7))
        assertEquals("x", page.getString("name"))
        assertTrue(page.getBoolean("type", false))
        val bare = launch(Intent(app, PageActivity::class.java))
        assertEquals(4, bare.getInt("index", 4))
        assertNull(bare.getString("name"))

        val withArgs = PageFragment().apply { arguments = bundleOf("id" to 5L) }
        val noArgs = PageFragment()
        page.supportFragmentManager.beginTransaction()
            .add(withArgs, "a").add(noArgs, "b").commitNow()
        assertEquals(5L, withArgs.getLong("id", 0))
        assertEquals(9, noArgs.getInt("id", 9))
        assertEquals(page, withArgs.attachActivity)
    }

    @Test
    fun statusLayoutGoesLoadingContentErrorAndRetries() {
        val page = launch(Intent(RuntimeEnvironment.getApplication(), PageActivity::class.java))
        val status = page.getStatusLayout()
        page.showLoading(R.raw.loading_mh)
        assertTrue(status.isShow())
        page.showComplete()
        assertFalse(status.isShow())
        var retries = 0
        page.showError { retries++ }
        assertTrue(status.isShow())
        assertEquals("网络异常，点击重试哦～", status.findViewById<TextView>(R.id.iv_status_text)!!.text)
        status.getChildAt(0).performClick()
        assertEquals(1, retries)
        page.hideLoading()
        assertFalse(status.isShow())
    }

    @Test
    fun viewModelFollowsThePageAndItsLoadingDrivesTheDialog() {
        ActivityTracker.instance = null
        RuntimeEnvironment.getApplication()
            .registerActivityLifecycleCallbacks(ActivityCallbacks(ActivityTracker()))
        val page = launch(Intent(RuntimeEnvironment.getApplication(), PageActivity::class.java))
        assertEquals(1, page.model.created)

        page.model.loading.value = LoadingBean(true, "线路检测中...", true)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        page.model.loading.value = LoadingBean(false)
        assertFalse(dialog.isShowing)

        // Without "now" the dialog waits 1.5 s; a hide before then cancels it.
        page.model.loading.value = LoadingBean(true, "a", false)
        idle(1000)
        page.model.loading.value = LoadingBean(false)
        idle(1000)
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        page.model.loading.value = LoadingBean(true, "b", false)
        idle(1600)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
