/*
 * Network error state; by default there is no error and the message is NetError.
 */
package com.ralsatia.library_base.base

data class NetErrorBean(
    val isError: Boolean = false,
    val msg: String = "NetError"
)
