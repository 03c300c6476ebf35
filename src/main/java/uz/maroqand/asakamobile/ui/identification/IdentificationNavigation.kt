/*
 * Callbacks the view model uses to drive dialogs and navigation on its host.
 */
package uz.maroqand.asakamobile.ui.identification

interface IdentificationNavigation {
    fun finishActivity()

    fun showSuccessDialog()
    fun showWarningDialog()
    fun startIdentificationInfoActivity()

    fun showSuccessDialogForCallCenter()
}
