/*
 * Declares the empty navigation contract that WalletActivity implements for WalletViewModel.
 */
package uz.maroqand.asakamobile.ui.wallet

interface WalletNavigation {

}
