/*
 * Declares the one callback that opens receiver details with a final transfer request.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount

import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest

interface AmountZKNavigation {
    fun openReceiverDetailsFragment(request: GetFinalTransferDataRequest)
}
