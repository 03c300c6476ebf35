/*
 * Copies the maximum amount limit extra from the launching intent into a new Bundle and publishes
 * it through LiveData, so the activity's observer can pass it on as navigation arguments.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uz.maroqand.asakamobile.App

class UzAgroInsuranceViewModel : ViewModel() {

    private val _startUzAgroInsurance = MutableLiveData<Bundle>()
    val startUzAgroInsurance: LiveData<Bundle> = _startUzAgroInsurance

    init {
        App.appComponent.inject(this)
    }

    fun setup(intent: Intent) {
        // A missing extra yields 0.
        val limit = intent.getLongExtra("EXTRA_AMOUNT_LIMIT_MAX", 0)
        val bundle = Bundle()
        bundle.putLong("EXTRA_AMOUNT_LIMIT_MAX", limit)
        _startUzAgroInsurance.value = bundle

    }

}
