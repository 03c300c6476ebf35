/*
 * Lets the view model pass the completed transfer request to the confirmation step.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver

import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest

interface ReceiverDetailsZKNavigation {
    fun openConfirmTransactionFragment(data: GetFinalTransferDataRequest)
}
