/*
 * Lets toast.ToastUtil name app.widget.ToastUtil, so both names refer to one object.
 */
package toast

typealias ToastUtil = app.widget.ToastUtil
