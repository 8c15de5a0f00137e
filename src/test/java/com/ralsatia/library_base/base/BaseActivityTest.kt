/*
 * Checks BaseViewModelActivity with a page whose binding is an empty FrameLayout. The activity
 * must create its view model once and turn LoadingBean values set on the model's loading into a
 * progress dialog. A shown dialog hides as soon as a false LoadingBean arrives, and a delayed show
 * can be cancelled before it fires. PageBinding provides both inflate forms that binding classes
 * offer.
 */
package com.ralsatia.library_base.base

import activity.ActivityTracker
import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import callback.ActivityCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** A page binding: an empty frame. */
class PageBinding(private val root: FrameLayout) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = PageBinding(FrameLayout(inflater.context))

        /**
         * The three-argument form ignores parent and attach and returns the same unattached frame.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflate(inflater)
    }
}

/**
 * Counts onCreate calls, so the test can see that the base activity created the model exactly once
 * during setup.
 */
class CountingViewModel : BaseViewModel() {
    var created = 0
    override fun onCreate() {
        created++
    }
}

class PageActivity : BaseViewModelActivity<PageBinding>() {
    /**
     * ViewModelProvider returns the activity-scoped model, so viewModelInstance and the test read
     * the same instance.
     */
    val model by lazy { ViewModelProvider(this)[CountingViewModel::class.java] }
    override fun viewModelInstance(): BaseViewModel = model
    override fun initView() {}
    override fun initData() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {
    private fun idle(ms: Long = 0) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun viewModelFollowsThePageAndItsLoadingDrivesTheDialog() {
        // Clears any tracker left by an earlier test and registers fresh lifecycle callbacks
        // before the activity is built.
        ActivityTracker.instance = null
        RuntimeEnvironment.getApplication()
            .registerActivityLifecycleCallbacks(ActivityCallbacks(ActivityTracker()))
        val page = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        assertEquals(1, page.model.created)

        // idle runs the pending main-looper tasks without advancing time, and the dialog is looked
        // up only after that.
        page.model.loading.value = LoadingBean(true, "线路检测中...", true)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        page.model.loading.value = LoadingBean(false)
        // Hiding takes effect without idling, unlike the show above.
        assertFalse(dialog.isShowing)

        // Without "now" the dialog waits 1.5 s; a hide before then cancels it.
        page.model.loading.value = LoadingBean(true, "a", false)
        // At 1000 ms the delayed show is still pending. Hiding here and then waiting another 1000
        // ms, past the 1.5 s mark, must create no new dialog, so the latest dialog is still the
        // first one.
        idle(1000)
        page.model.loading.value = LoadingBean(false)
        idle(1000)
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        page.model.loading.value = LoadingBean(true, "b", false)
        // Waiting 1600 ms passes the 1.5 s delay, so this time the dialog appears.
        idle(1600)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
