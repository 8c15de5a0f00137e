package app.list

import com.ralsatia.qz.ui.me.ExchangeActivity

/** The code was refused (the client has already shown why): the button shows the error. */
class ExchangeErrorHandler(private val activity: ExchangeActivity) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        activity.binding.exchange.showError()
    }
}
