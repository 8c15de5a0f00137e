package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import activity.ActivityTracker
import com.airbnb.lottie.LottieAnimationView
import com.ralsatia.library_base.R

/**
 * The one loading dialog: shown over the activity on top of the tracker with a message, until
 * dismiss(). Showing again updates the message (and moves it to a new top activity).
 */
object LoadingDialog {
    private var dialog: Dialog? = null
    private var message: TextView? = null

    @JvmStatic
    fun show(msg: String?, cancelable: Boolean = false) {
        val activity = ActivityTracker.instance?.topActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (dialog?.ownerActivity !== activity) {
            dismiss()
            create(activity)
        }
        message?.text = msg
        dialog?.setCancelable(cancelable)
        if (dialog?.isShowing == false) dialog?.show()
    }

    @JvmStatic
    fun dismiss() {
        dialog?.let { if (it.isShowing && it.ownerActivity?.isDestroyed == false) it.dismiss() }
        dialog = null
        message = null
    }

    private fun create(activity: Activity) {
        val density = activity.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val anim = LottieAnimationView(activity).apply {
            setAnimation(R.raw.loading_mh)
            repeatCount = -1
            playAnimation()
        }
        val text = TextView(activity).apply { setTextColor(Color.WHITE) }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(anim, LinearLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt()))
            addView(text)
        }
        dialog = Dialog(activity).apply {
            setOwnerActivity(activity)
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        }
        message = text
    }
}
