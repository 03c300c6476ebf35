/*
 * Declares the two ways to leave confirmation: SMS confirmation or the pending screen.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

interface ConfirmTransactionZKNavigation {
    fun openSmsConfirmTransaction(executeTransferId: String, jsonData: String)
    fun openPendingFragment()
}
