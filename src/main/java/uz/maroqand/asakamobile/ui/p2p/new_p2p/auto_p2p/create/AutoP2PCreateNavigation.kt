/*
 * Navigation callbacks: one opens the receivers, the other goes back.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create

interface AutoP2PCreateNavigation {

    fun navigateToP2PReceivers()

    fun navigateBack()
}
