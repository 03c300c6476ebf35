/*
 * Empty marker type that MoneyTransferFragment implements and passes to setNavigator.
 */
package uz.maroqand.asakamobile.ui.money_transfer.child

interface MoneyTransferNavigation
