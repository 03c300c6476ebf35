/*
 * Navigation callbacks the history list screen's logic calls on its view: filters, the MCC graph,
 * date picker, filtered results, exit.
 */
package uz.maroqand.asakamobile.ui.history.list

import uz.maroqand.asakamobile.ui.history.FilterParams

interface HistoryNavigation {
    fun navigateToFilter()
    fun navigateToMccGraph()
    fun openCalendarDateRangePicker()
    fun finishActivity()
    fun navigateToFilteredHistory(filterParams: FilterParams)
}
