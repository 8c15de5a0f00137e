/*
 * Shows the fragment's progress dialog with a paying message when invoked.
 */
package app.list

class PaymentDialogAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.showDialog("正在支付……")
    }
}
