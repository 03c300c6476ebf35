/*
 * Declares the callbacks a screen calls to open transfer confirmation or receiver selection.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main

interface RedesignP2PMainNavigation {

    fun navigateToConfirm(p2pRequest: P2PRequest)
    fun navigateToP2PReceivers(itemId: Long)
}
