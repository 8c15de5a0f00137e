package app.widget

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows a short toast over the app's top activity, from any thread. */
object ToastUtil {
    @JvmStatic
    fun show(msg: CharSequence?) {
        val context = BaseDialog.getTopActivity()?.applicationContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)
}
