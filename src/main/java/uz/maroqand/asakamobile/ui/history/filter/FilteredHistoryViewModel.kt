/*
 * Holds the filter parameters for the filtered history screen and publishes them through
 * initViewPager in onFirstViewAttach. setFilterParams only stores them, so it must come before
 * onFirstViewAttach, and onBackClicked does nothing without a navigator.
 */
package uz.maroqand.asakamobile.ui.history.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.history.FilterParams

class FilteredHistoryViewModel : BaseViewModel<FilteredHistoryNavigation>() {

    private var filterParams = FilterParams()

    private val _initViewPager = MutableLiveData<FilterParams>()
    val initViewPager: LiveData<FilterParams> = _initViewPager

    fun onFirstViewAttach() {
        _initViewPager.value = filterParams
    }

    fun setFilterParams(filterParams: FilterParams) {
        this.filterParams = filterParams
    }

    fun onBackClicked() {
        navigator?.navigateBack()
    }
}
