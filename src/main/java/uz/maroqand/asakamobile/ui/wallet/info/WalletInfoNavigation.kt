/*
 * Declares the one navigation callback that the wallet info screen needs.
 */
package uz.maroqand.asakamobile.ui.wallet.info

interface WalletInfoNavigation {

    fun navigateToHistory(accountId: Long)

}
