/*
 * Implemented by IdentificationFragment, which passes itself to the view model through
 * setNavigator.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification

interface IdentificationFragmentNavigation {
    fun navigateToAddCard()
    /**
     * The last parameter decides whether the SDK launches or an unavailable dialog appears.
     */
    fun startMyId(
        clientId: String,
        passport: String,
        birthday: String,
        language: String,
        isMyIdIdentificationActive: Boolean
    )

    fun finishActivity()
}
