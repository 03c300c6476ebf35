/*
 * Declares the two moves a detail screen requests: editing one UserAutoP2P, or returning to the
 * list.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail

import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P

interface AutoP2PDetailNavigation {

    fun navigateToEdit(autoP2P: UserAutoP2P)

    fun navigateToAutoP2PList()
}
