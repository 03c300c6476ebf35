/*
 * Holds the card transfer date and time step, where the user picks either an immediate transfer or
 * a moment one to seventy-two hours ahead, and sends the whole form through ApiService. The screen
 * calls setup first with values from earlier steps, then reports switch, date and time changes.
 * selectedCalendar and isTransferForNow are the state that every handler reads or replaces.
 * Results reach the screen through the LiveData fields or the callbacks passed in.
 */
package uz.maroqand.asakamobile.ui.card.transfer.date_time

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CreateTransferRequest

class CardTransferDateViewModel : ViewModel() {

    /**
     * This runs before the property initializers below it. mApiService is lateinit with no
     * initializer, so a value injected here is not overwritten.
     */
    init {
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService

    private var cardId: Long = 0
    private var direction = 0
    private var selectedRegionId = 0
    private var inputAddress: String = ""
    private var inputEntrance: String? = null
    private var inputFloor: Int? = null
    private var inputApartment: String? = null
    private var inputComment: String? = null
    /**
     * Starts at the moment the view model is created and is replaced or adjusted by the switch,
     * date and time handlers. Its millis are what gets sent.
     */
    private var selectedCalendar = Calendar.getInstance()
    private var isTransferForNow = true

    private var mSubscriptions = CompositeDisposable()

    private val _changeColor = MutableLiveData<Boolean>()
    val changeColor: MutableLiveData<Boolean> = _changeColor

    private val _setDate = MutableLiveData<String>()
    val setDate: MutableLiveData<String> = _setDate

    private val _setTime = MutableLiveData<String>()
    val setTime: MutableLiveData<String> = _setTime

    val _setVisibilityProgress = MutableLiveData<Boolean>()
    val setVisibilityProgress: MutableLiveData<Boolean> = _setVisibilityProgress

    val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId

    private val _showSuccess = MutableLiveData<Boolean>()
    val showSuccess: MutableLiveData<Boolean> = _showSuccess

    fun setup(
            cardId: Long,
            direction: Int,
            selectedRegionId: Int,
            inputAddress: String,
            inputEntrance: String?,
            inputFloor: Int?,
            inputApartment: String?,
            inputComment: String?
    ) {
        this.cardId = cardId
        this.direction = direction
        this.selectedRegionId = selectedRegionId
        this.inputAddress = inputAddress
        this.inputEntrance = inputEntrance
        this.inputFloor = inputFloor
        this.inputApartment = inputApartment
        this.inputComment = inputComment

        // The value true matches the initial isTransferForNow. The date and time texts show
        // selectedCalendar as it currently stands, because setup does not reset it.
        _changeColor.value = true
        _setDate.value = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(selectedCalendar.time)
        _setTime.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedCalendar.time)
    }

    fun onSwitchChecked(checked: Boolean) {
        isTransferForNow = checked
        // A fresh calendar is built on each call: now when checked, or now plus one hour when
        // unchecked. For example, unchecking at 14:20 shows 15:20, right at the one-hour edge used
        // by the selection checks.
        selectedCalendar = Calendar.getInstance().apply {
            if (!checked)
                add(Calendar.HOUR, 1)
        }

        _setDate.value = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(selectedCalendar.time)
        _setTime.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedCalendar.time)

        _changeColor.value = checked
    }

    fun onDateClicked(
            showDatePicker: (
                    mYear: Int,
                    mMonth: Int,
                    mDay: Int,
                    minDay: Long,
                    maxDay: Long
            ) -> Unit
    ) {
        // The picker bounds run from now to now plus 72 hours, matching the upper limit enforced
        // when a date is selected.
        var minDay: Long
        val maxDay: Long
        Calendar.getInstance().apply {
            minDay = this.timeInMillis
            add(Calendar.HOUR, 72)
            maxDay = this.timeInMillis
        }

        // Calendar.MONTH is zero-based and is passed unchanged. onDateSelected feeds the picked
        // month straight back into Calendar.set, so the picker must use the same convention.
        showDatePicker(
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DATE),
                minDay,
                maxDay
        )
    }

    fun onTimeClicked(showTimePicker: (hour: Int, minute: Int) -> Unit) {
        showTimePicker(
                selectedCalendar.get(Calendar.HOUR_OF_DAY),
                selectedCalendar.get(Calendar.MINUTE)
        )
    }

    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, showErrorDateTimeRules: () -> Unit, changeSwitchState: () -> Unit) {
        val previousMillis = selectedCalendar.timeInMillis
        // Only year, month and day change; the hour and minute already chosen are kept.
        selectedCalendar.set(year, month, dayOfMonth)

        /*
        * Проверка дата от 1 часа до 72 часов
        * 1 час или менее 1 часа делаем switch в true
        * больше 1 часа и до 72 часов показываем дату
        * иначе показываем ошибку
        * */
        val timeZone = selectedCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        // Branches are tested in order, so a difference of exactly 3600000 ms takes the first one.
        // A difference up to one hour calls changeSwitchState, keeps the new value and posts no
        // date text. Over one hour and up to 259200000 ms (72 hours), the date is shown. Any other
        // value, including a past time, restores the previous millis and reports the error.
        // Example: if now is Monday 10:00, picking Tuesday keeps 10:00, a 24-hour difference, so
        // the date is shown.
        when {
            0 <= timeZone && timeZone < 3600001 -> {
                changeSwitchState()
            }
            3600000 <= timeZone && timeZone < 259200001 -> {
                _setDate.value = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(selectedCalendar.time)
            }
            else -> {
                selectedCalendar.timeInMillis = previousMillis
                showErrorDateTimeRules()
            }
        }
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int, showErrorDateTimeRules: () -> Unit, changeSwitchState: () -> Unit) {
        val previousMillis = selectedCalendar.timeInMillis
        // Only hour and minute change, so the result depends on the date already chosen. For
        // example, picking 09:00 on the current day when it is 10:00 gives a negative difference
        // and is rejected.
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        selectedCalendar.set(Calendar.MINUTE, minute)

        /*
        * Проверка дата от 1 часа до 72 часов
        * 1 час или менее 1 часа делаем switch в true
        * больше 1 часа и до 72 часов показываем время
        * иначе показываем ошибку
        * */
        val timeZone = selectedCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        when {
            0 <= timeZone && timeZone < 3600001 -> {
                changeSwitchState()
            }
            3600000 <= timeZone && timeZone < 259200001 -> {
                _setTime.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedCalendar.time)
            }
            else -> {
                selectedCalendar.timeInMillis = previousMillis
                showErrorDateTimeRules()
            }
        }
    }

    fun onNextButtonClicked(showSuccess: () -> Unit) {
        // The request always carries selectedCalendar's millis, even for an immediate transfer. In
        // that case they hold the moment of the last switch change or of creation. A floor of 0 is
        // sent as null, as is a null floor.
        createTransfer(
            CreateTransferRequest(
                cardId,
                isTransferForNow,
                selectedCalendar.timeInMillis,
                direction,
                selectedRegionId,
                inputAddress,
                inputEntrance,
                if (inputFloor == 0) null else inputFloor,
                inputApartment,
                inputComment,
            ),
            showSuccess
        )
    }
    
    private fun createTransfer(createTransferRequest: CreateTransferRequest, showSuccess: () -> Unit) {
        _setVisibilityProgress.value = true

        mSubscriptions.add(mApiService.createTransfer(createTransferRequest)
                .subscribe({
                    // A response with isSuccess false is not a stream error: its message goes to
                    // showError and showSuccess is not called. Failures of the call itself reach
                    // the second handler, which posts a fixed string resource instead. Both paths
                    // hide the progress indicator.
                    if (it.isSuccess) {
                        showSuccess()
                    } else {
                        _showError.value = it.message
                    }

                    _setVisibilityProgress.value = false
                }, { throwable ->
                    throwable.printStackTrace()

                    _setVisibilityProgress.value = false
                    _showErrorId.value = R.string.error_message_server
                })
        )
    }

    override fun onCleared() {
        // Disposing cancels a pending createTransfer subscription, so its handlers do not post to
        // LiveData after the view model is cleared.
        mSubscriptions.dispose()
        super.onCleared()
        Log.i("BaseAppCompatFragment", "onCleared")
    }
}
