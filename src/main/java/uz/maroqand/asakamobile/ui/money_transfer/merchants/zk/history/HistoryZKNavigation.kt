/*
 * Empty marker type the history fragment implements as navigator.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

interface HistoryZKNavigation
