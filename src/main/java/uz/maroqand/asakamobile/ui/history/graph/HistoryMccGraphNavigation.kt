/*
 * Screen-exit callbacks that the fragment implements and registers with its view model as its
 * navigator.
 */
package uz.maroqand.asakamobile.ui.history.graph

interface HistoryMccGraphNavigation {
    fun navigateToFilter()

    fun navigateBack()
}
