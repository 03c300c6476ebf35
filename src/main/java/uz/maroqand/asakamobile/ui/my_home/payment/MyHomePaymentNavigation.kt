/*
 * Declares no callbacks, so this screen navigates nowhere through it.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

interface MyHomePaymentNavigation {
}
