/*
 * Screen callbacks: start listening for the SMS and report a confirmed card.
 */
package uz.maroqand.asakamobile.ui.identification.add_card_confirm

interface AddCardConfirmIdentificationNavigator {
    fun startSmsListener()
    fun addCardSuccess(identified : Boolean)
}
