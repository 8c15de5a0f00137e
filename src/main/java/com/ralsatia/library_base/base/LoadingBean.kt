/*
 * Loading-dialog state; by default it is not loading and shows the message "Loading...".
 */
package com.ralsatia.library_base.base

data class LoadingBean @JvmOverloads constructor(
    val isLoading: Boolean = false,
    val msg: String = "Loading...",
    val now: Boolean = false
)
