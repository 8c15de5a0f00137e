/*
 * Supplies the activity's default ViewModel factory as a function, for use with ViewModelLazy.
 */
package com.ralsatia.qz.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
