/*
 * Supplies the activity's ViewModelStore as a function, so ViewModelLazy can reach its store.
 */
package com.ralsatia.qz.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
