package app.list

/** The code was sent: starts the send button's countdown. */
class SendCodeSuccessHandler(private val onSent: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onSent()
    }
}
