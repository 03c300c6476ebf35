/*
 * Callback the view model uses to send the user to the SMS screen.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

interface HistoryRefundZKNavigation {
    fun openSmsFragment(transferId: String, dataJson: String, isForRefund: Boolean)
}
