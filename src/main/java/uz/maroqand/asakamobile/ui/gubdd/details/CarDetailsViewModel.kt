/*
 * Holds the car details screen state. setup parses the JSON navigation argument into a Car and
 * publishes that car's id through setupViewPager. The ApiService is injected when the model is
 * constructed.
 */
package uz.maroqand.asakamobile.ui.gubdd.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Car
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CarDetailsViewModel : BaseViewModel<CarDetailsNavigation>() {

    private lateinit var car: Car

    @Inject
    lateinit var mApiService: ApiService

    private val _setupViewPager = MutableLiveData<Long>()
    val setupViewPager: LiveData<Long> = _setupViewPager


    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        // setup must run before anything reads car, because the property is lateinit; malformed
        // JSON makes Gson throw here.
        car = Gson().fromJson(dataJson, Car::class.java)
        _setupViewPager.value = car.id
    }

}
