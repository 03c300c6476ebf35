/*
 * Callback used to open the result screen for a file path.
 */
package uz.maroqand.asakamobile.ui.egov.inputs

interface ServiceInputNavigation {

    fun startResultFragment(filePath : String)
}
