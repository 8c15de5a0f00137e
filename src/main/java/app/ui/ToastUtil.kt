package app.ui

/** Hands on to [app.widget.ToastUtil]. */
object ToastUtil {
    @JvmStatic
    fun show(msg: CharSequence?) = app.widget.ToastUtil.show(msg)
}
