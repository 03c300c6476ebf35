/*
 * Lets the confirm view model pass a request needing SMS confirmation onward.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm

import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

interface RedesignP2PConfirmNavigation {
    fun onP2PConfirm(p2pRequest: P2PRequest)
}
