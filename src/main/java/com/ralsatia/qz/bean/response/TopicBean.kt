/*
 * Serializable topic record whose id is non-null while the other fields, including the MenuBean
 * category list, may be null.
 */
package com.ralsatia.qz.bean.response

import com.ralsatia.qz.bean.MenuBean

import java.io.Serializable

class TopicBean: Serializable {
    var id: String = ""

    var name: String? = null
    var img: String? = null
    var description: String? = null
    var bg_img: String? = null
    var filter: String? = null
    var categories: List<MenuBean>? = null

}
