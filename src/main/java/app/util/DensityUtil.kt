/*
 * Lets code in app.util use util.DensityUtil under this name.
 */
package app.util

typealias DensityUtil = util.DensityUtil
