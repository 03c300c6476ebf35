/*
 * Holds the category screen's state and turns user actions into LiveData signals for the fragment.
 * setup stores the amount limit, and onFirstViewAttach publishes a fixed one-entry category list.
 * onClickItem maps the tapped entry's position to the OSAGO event, which carries that limit. setup
 * has to run before a click for the emitted limit to be anything but 0.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.UzAgroInsuranceCategoryData

class UzAgroInsuranceCategoryViewModel : ViewModel() {

    private val _openHistoryFragment = MutableLiveData<Unit>()
    val openHistoryFragment: LiveData<Unit> = _openHistoryFragment

    private val _startOsagoInsurance = MutableLiveData<Long>()
    val startOsagoInsurance: LiveData<Long> = _startOsagoInsurance

    private val _initInsuranceCategory = MutableLiveData<List<UzAgroInsuranceCategoryData>>()
    val initInsuranceCategory: LiveData<List<UzAgroInsuranceCategoryData>> = _initInsuranceCategory

    /**
     * Stays 0 until setup runs.
     */
    private var maxAmount: Long = 0
    private var insuranceCategoryList: ArrayList<UzAgroInsuranceCategoryData>? = null

    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        // A fresh list is built on every call, so repeated calls republish one entry rather than
        // adding more.
        insuranceCategoryList = arrayListOf()
        insuranceCategoryList!!.add(
            UzAgroInsuranceCategoryData(
                position = 0,
                icon = R.drawable.ic_insurance_osago,
                name = R.string.gubdd_insurance_osago,
                description = R.string.text_description_insurance_category
            )
        )
        _initInsuranceCategory.value = insuranceCategoryList ?: emptyList()
    }

    fun setup(maxAmount: Long){
        this.maxAmount = maxAmount
    }

    fun onClickItem(uzAgroInsuranceCategoryData: UzAgroInsuranceCategoryData) {
        // Position is the only key checked. 0 is the OSAGO entry built in onFirstViewAttach, and
        // any other position does nothing.
        if (uzAgroInsuranceCategoryData.position == 0) {
            _startOsagoInsurance.value = maxAmount
        }
    }

    fun openHistoryFragment() {
        // Unit carries no data; only the fact that a value is set matters to the observer.
        _openHistoryFragment.value = Unit
    }

}
