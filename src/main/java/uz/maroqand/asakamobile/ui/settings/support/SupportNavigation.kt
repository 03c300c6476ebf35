/*
 * Callback through which the support view model opens a web address.
 */
package uz.maroqand.asakamobile.ui.settings.support

interface SupportNavigation {
    fun openWebPage(webUrl: String)
}
