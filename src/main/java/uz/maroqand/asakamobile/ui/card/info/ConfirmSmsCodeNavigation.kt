/*
 * Declares the navigation callbacks a screen implements: go to main, go to login, close.
 */
package uz.maroqand.asakamobile.ui.card.info

interface ConfirmSmsCodeNavigation {
    fun startMainActivity()

    fun startLoginActivity()

    fun closeActivity()
}
