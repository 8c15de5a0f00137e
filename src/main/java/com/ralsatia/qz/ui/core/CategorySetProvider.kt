/*
 * Builds category entries from the categories of the last menu in the app-wide cartoon_frame
 * configuration, copying each name and filter into a MenuBean. As a Function0 it can be passed
 * straight to lazy(); last() throws if menus is empty.
 */
package com.ralsatia.qz.ui.core

import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.MenuBean

object CategorySetProvider: Function0<Set<MenuBean>> {

    override fun invoke(): Set<MenuBean> {

        return LinkedHashSet<MenuBean>().also {set ->
            val  categoryRoot =
                MyApp.systemBean.cartoon_frame.menus.last().categories.map {
                    MenuBean().apply {
                        this.name = it.name
                        this.value = it.filter
                    }
                }

          set.addAll(categoryRoot)
        }
    }
}
