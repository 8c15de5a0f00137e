/*
 * Holds nullable share fields: code, link, QR code, count, image and user id.
 */
package com.ralsatia.qz.bean.response

class ShareBean {
    var share_code: String? = null
    var share_link: String? = null
    var share_qrcode: String? = null
    var share_num: String? = null
    var share_img: String? = null
    var share_user_id: String? = null
}
