/*
 * Shows a crash screen for a Throwable passed in the launching extras: initData prints its stack
 * trace, and its cause's, into one string, styles every "(File.ext:line)" location in it, and
 * keeps the raw text in stackTrace for sharing. initView wires three buttons, each through its own
 * listener with its own timestamp holder so the buttons throttle separately. One button opens the
 * drawer, one sends stackTrace through a share chooser, and one relaunches the app through
 * RestartActivity's helper and closes this screen. Back also leads to the splash screen rather
 * than to the previous one.
 */
package com.ralsatia.qz.ui.crash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.GravityCompat
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityCrashBinding
import com.ralsatia.qz.ui.splash.SplashActivity
import config.StorageInfo
import kotlin.jvm.internal.Ref
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class CrashActivity : BaseActivity<ActivityCrashBinding>() {
    /**
     * Matches a frame location in parentheses such as "(MainActivity.kt:42)": word characters, a
     * dot, word characters, a colon and digits; locations like "(Native Method)" or "(Unknown
     * Source)" don't match and stay unstyled.
     */
    val stackPattern = Pattern.compile("\\(\\w+\\.\\w+:\\d+\\)")
    /**
     * Set by initData before the screen can be shared; stays null if initData returned early.
     */
    var stackTrace: String? = null

    override fun initView() {
        binding.ivCrashInfo.setOnClickListener(CloseDrawerListener(Ref.LongRef(), binding))
        binding.ivCrashShare.setOnClickListener(ShareClickListener(Ref.LongRef(), this))
        binding.ivCrashRestart.setOnClickListener(RestartClickListener(Ref.LongRef(), this))
    }

    private class CloseDrawerListener(
        private val throttle: Ref.LongRef,
        private val binding: ActivityCrashBinding
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // 防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = throttle.element
            // The timestamp is refreshed even when the click is rejected, so taps kept under a
            // second apart keep being ignored; the holder starts at 0, so the first tap always
            // passes.
            throttle.element = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 1000) {
                return
            }
            binding.dlCrashDrawer.openDrawer(GravityCompat.START)
        }
    }

    private class ShareClickListener(
        private val throttle: Ref.LongRef,
        private val activity: CrashActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // 防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = throttle.element
            // Same throttle as the drawer button, with a separate timestamp.
            throttle.element = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 1000) {
                return
            }
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, activity.stackTrace)
            }
            // The chooser gets an empty title.
            activity.startActivity(Intent.createChooser(shareIntent, ""))
        }
    }

    private class RestartClickListener(
        private val throttle: Ref.LongRef,
        private val activity: CrashActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // 防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = throttle.element
            throttle.element = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime < 1000) {
                return
            }
            // Starts the splash screen, then finishes the crash screen so it isn't left in the
            // back stack.
            RestartActivity.helper.start(activity.context)
            activity.finish()
        }
    }

    override fun initData() {
        // Reads the throwable stored under "other"; when it is missing, the method returns at
        // once, leaving the title, the message and stackTrace unset.
        val throwable = getSerializable("other") as Throwable? ?: return
        binding.tvCrashTitle.text = throwable.javaClass.simpleName

        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        val cause = throwable.cause

        // 有cause就把它的栈信息附加到后面
        if (cause != null) {
            // Printed through the same writer, so the cause's trace follows the main trace in one
            // string.
            cause.printStackTrace(printWriter)
        }
        val trace = stringWriter.toString()
        stackTrace = trace
        val matcher: Matcher = stackPattern.matcher(trace)
        val style = SpannableStringBuilder(trace)

        if (style.isNotEmpty()) {
            var index = 0
            while (matcher.find()) {
                // start+1 and end-1 drop the parentheses, so for "(Foo.kt:12)" only "Foo.kt:12" is
                // colored and underlined.
                val start = matcher.start() + 1
                val end = matcher.end() - 1
                // The first three matches, the earliest locations in the trace, get the first
                // color; every later match gets the second.
                val foregroundColorSpan = ForegroundColorSpan(
                    if (index < 3) 0xFF287BDE.toInt() else 0xFF999999.toInt()
                )
                val underlineSpan = UnderlineSpan()
                style.setSpan(
                    foregroundColorSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    underlineSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index++
            }
            // The message view is only set when the trace is non-empty.
            binding.tvCrashMessage.text = style
        }

        val dm = this.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val densityDpi = dm.densityDpi
        val configuration = this.resources.configuration
        val screenLayout = configuration.screenLayout
        val deviceManufacturer = Build.BRAND
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val abi = Build.SUPPORTED_ABIS[0]
        val memInfo = StorageInfo
        // The pattern has no year or seconds: month-day, then 24-hour time.
        val sdf = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // If the package lookup throws NameNotFoundException, it is ignored and the screen keeps
        // what was set above.
        try {
            val info =
                getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS)
            val installTime = sdf.format(Date(info.firstInstallTime))
            val updateTime = sdf.format(Date(info.lastUpdateTime))
            val checkTime = sdf.format(Date())
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    override fun onRightClick(view: View) {}
    override fun onTitleClick(view: View) {}


    /**
     * Back relaunches the splash screen and finishes this one instead of returning to the screen
     * that crashed; NEW_TASK is added only when the context is not an Activity, as Android
     * requires for starts from a non-activity context.
     */
    override fun onBackPressed() {
        val context = context
        val intent = Intent(context, SplashActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        finish()
    }
}
