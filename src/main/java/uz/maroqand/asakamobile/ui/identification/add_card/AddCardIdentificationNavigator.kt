/*
 * Declares four callbacks for an added card, card confirmation, an identification dialog and NFC
 * reading.
 */
package uz.maroqand.asakamobile.ui.identification.add_card

import uz.maroqand.asakamobile.data.model.TempCard

interface AddCardIdentificationNavigator {
    fun addCardSuccess(identified: Boolean)
    fun confirmCard(tempCard: TempCard)
    fun showIdentificationDialog()
    fun startNfcReaderForResult()
}
