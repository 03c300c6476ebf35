/*
 * Declares an empty interface for this screen; it has no members.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info

interface RiaTransferInfoNavigation
