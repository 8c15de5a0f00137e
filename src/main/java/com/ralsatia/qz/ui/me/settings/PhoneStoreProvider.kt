/*
 * Supplies the activity's ViewModelStore, so ViewModelLazy keeps the view model with that
 * activity.
 */
package com.ralsatia.qz.ui.me.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PhoneStoreProvider(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
