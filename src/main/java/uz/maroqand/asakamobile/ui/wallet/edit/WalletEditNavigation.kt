/*
 * Callback the wallet edit model uses to ask its screen to close.
 */
package uz.maroqand.asakamobile.ui.wallet.edit

interface WalletEditNavigation {
    fun onClose()
}
