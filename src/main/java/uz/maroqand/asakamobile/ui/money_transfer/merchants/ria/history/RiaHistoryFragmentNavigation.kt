/*
 * Navigation type for RiaHistoryViewModel; it declares no members.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history

interface RiaHistoryFragmentNavigation
