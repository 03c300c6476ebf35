/*
 * Lets the graph view model ask its fragment to navigate back.
 */
package uz.maroqand.asakamobile.ui.history.graph

interface FilteredHistoryGraphNavigation {
    fun navigateBack()
}
