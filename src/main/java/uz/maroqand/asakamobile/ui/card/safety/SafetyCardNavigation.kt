/*
 * Lets the safety card view model tell its screen to close.
 */
package uz.maroqand.asakamobile.ui.card.safety

interface SafetyCardNavigation {
    fun finish()
}
