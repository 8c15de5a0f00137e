/*
 * Supplies the activity's default ViewModel factory to ViewModelLazy when PhoneActivity needs one.
 */
package com.ralsatia.qz.ui.me.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PhoneFactoryProvider(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
