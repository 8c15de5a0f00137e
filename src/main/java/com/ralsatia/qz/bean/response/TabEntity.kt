package com.ralsatia.qz.bean.response

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a CommonTabLayout: its title and icons.
 */
data class TabEntity(val title: String, val selectedIcon: Int, val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = selectedIcon
    override fun getTabUnselectedIcon() = unSelectedIcon
}
