/*
 * Declares a navigation interface for money send with no members.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send

interface MoneySendNavigation
