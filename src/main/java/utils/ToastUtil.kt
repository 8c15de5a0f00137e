/*
 * Lets utils.ToastUtil name app.widget.ToastUtil, so the two names are one object.
 */
package utils

typealias ToastUtil = app.widget.ToastUtil
