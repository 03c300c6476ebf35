/*
 * Declares the exits from the history filter: going back, a calendar for a date range, and the
 * filtered history or MCC graph views.
 */
package uz.maroqand.asakamobile.ui.history.filter

import uz.maroqand.asakamobile.ui.history.FilterParams

interface HistoryFilterNavigation {

    fun navigateBack()

    fun startCalendarFragment(startDate: Long, endDate: Long)

    fun startFilteredMccGraph(filterParams: FilterParams)

    fun startFilteredHistory(params: FilterParams)

}
