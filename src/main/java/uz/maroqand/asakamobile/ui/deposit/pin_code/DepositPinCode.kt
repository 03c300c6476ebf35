/*
 * Declares three enum constants for view states: create, enter and change.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code

enum class DepositPinCode{
    VIEW_STATE_CREATE,
    VIEW_STATE_ENTER,
    VIEW_STATE_CHANGE;
}
