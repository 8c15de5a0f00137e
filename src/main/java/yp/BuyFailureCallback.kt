package yp

import com.ralsatia.qz.ui.appointment.YpDetailActivity

/**
 * yp/doBuy was refused (the message is shown by the client): the detail is loaded again, so the
 * balance the next tap checks is the server's.
 */
class BuyFailureCallback(private val activity: YpDetailActivity) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        activity.loadDetail()
    }
}
