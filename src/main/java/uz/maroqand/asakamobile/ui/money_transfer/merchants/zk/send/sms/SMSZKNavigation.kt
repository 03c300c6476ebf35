/*
 * Navigation contract for the SMS step; it declares no callbacks.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms

interface SMSZKNavigation
