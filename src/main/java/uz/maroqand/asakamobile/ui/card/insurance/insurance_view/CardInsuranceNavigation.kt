/*
 * Declares the one navigation callback, which returns to the main screen.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view

interface CardInsuranceNavigation {
    fun goToMain()
}
