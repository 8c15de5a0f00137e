package keyboard

import android.view.View
import app.text.AndroidUtils

/** Keyboard helpers under the names some pages use; they hand on to AndroidUtils. */
object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View?) = AndroidUtils.showKeyboard(view)

    @JvmStatic
    fun hideKeyboard(view: View?) = AndroidUtils.hideKeyboard(view)

    @JvmStatic
    fun toggleKeyboard(view: View?) = AndroidUtils.toggleKeyboard(view)
}

fun View?.showKeyboard() = AndroidUtils.showKeyboard(this)

fun View?.hideKeyboard() = AndroidUtils.hideKeyboard(this)

fun View?.toggleKeyboard() = AndroidUtils.toggleKeyboard(this)
