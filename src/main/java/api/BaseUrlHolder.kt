package api

import com.ralsatia.library_base.bean.GaoFang

/** The high-defence line the API requests go through, and the host the line check allows. */
class BaseUrlHolder {
    @JvmField
    var gaoFang = GaoFang()

    companion object Instance {
        @JvmField
        val instance = BaseUrlHolder()

        var allowHost = GaoFang()
    }
}
