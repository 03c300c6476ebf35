/*
 * FilteredHistoryFragment implements this by popping the navigation back stack.
 */
package uz.maroqand.asakamobile.ui.history.filter

/**
 * What FilteredHistoryViewModel asks of the filtered history screen.
 */
interface FilteredHistoryNavigation {
    fun navigateBack()
}
