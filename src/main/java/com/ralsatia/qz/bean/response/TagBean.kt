/*
 * Serializable holder of tag fields; every field is a nullable string, so counts such as click and
 * post_num arrive as text.
 */
package com.ralsatia.qz.bean.response

import java.io.Serializable

class TagBean : Serializable {
    var id: String? = null
    var click: String? = null
    var name: String? = null
    var value: String? =null
    var post_num: String? = null
    var filter: String? = null
    var description: String? = null
    var is_hot: String? = null
    var img: String? = null
}
