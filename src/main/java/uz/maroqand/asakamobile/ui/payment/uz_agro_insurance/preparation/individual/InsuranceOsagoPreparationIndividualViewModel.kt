/*
 * Holds the input state of the individual OSAGO preparation screen and turns it into the request
 * sent on to payment. setup stores the incoming request, birthDay records and publishes the chosen
 * date, and isInputValid records the form's validity and recomputes whether Next is enabled.
 * onNext emits a new request on startInsurancePayment. If setup has not run first, onNext emits
 * nothing.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData

class InsuranceOsagoPreparationIndividualViewModel : ViewModel() {

  init {
    // Injection runs as soon as the ViewModel is constructed.
    App.appComponent.inject(this)
  }

  private var insuranceOsagoData: OpenInsuranceOsagoRequestData? = null

  private val _setBirthday = MutableLiveData<String>()
  val setBirthday: LiveData<String> = _setBirthday

  private val _enabledNextButton = MutableLiveData<Boolean>()
  val enabledNextButton: LiveData<Boolean> = _enabledNextButton

  private val _startInsurancePayment = MutableLiveData<OpenInsuranceOsagoRequestData>()
  val startInsurancePayment: LiveData<OpenInsuranceOsagoRequestData> = _startInsurancePayment

  /**
   * Epoch milliseconds, where 0 means not chosen yet. A birthday of exactly epoch 0 therefore also
   * counts as unset.
   */
  private var birthday: Long = 0
  private var isInputValid = false

  fun setup(insuranceOsagoData: OpenInsuranceOsagoRequestData) {
    this.insuranceOsagoData = insuranceOsagoData
  }


  fun onFirstViewAttach() {
    _enabledNextButton.value = false
  }

  fun birthDay(birthday: Long) {
    this.birthday = birthday
    // A new formatter is made on each call with the default locale and time zone. For example,
    // 86400000 ms formats as "02.01.1970" in UTC.
    val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(birthday)
    _setBirthday.value = date
  }

  fun isInputValid(isInputValid: Boolean) {
    this.isInputValid = isInputValid
    // Only this method recomputes the button. A birthDay call alone leaves enabledNextButton
    // unchanged until the next validity update.
    enabledButton()
  }

  fun onNext(passport: String) {
    if (insuranceOsagoData != null) {
      // The arguments are positional: the passport and birthday just entered replace the stored
      // ones, while the vehicle number, tech passport, start date and phone are copied from the
      // request given to setup.
      _startInsurancePayment.value = OpenInsuranceOsagoRequestData(
        passport, birthday,
        insuranceOsagoData!!.govNumber,
        insuranceOsagoData!!.techPassport,
        insuranceOsagoData!!.startDate,
        insuranceOsagoData!!.phoneNumber
      )
    }
  }

  private fun enabledButton() {
    // For example, birthday 0 with valid input gives false, and a non-zero birthday with valid
    // input gives true.
    val status = birthday != 0L && isInputValid
    _enabledNextButton.value = status
  }


}
