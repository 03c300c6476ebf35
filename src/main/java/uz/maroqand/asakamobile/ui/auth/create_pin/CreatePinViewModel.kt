/*
 * Collects tapped digits into a four-digit PIN, stores it through ConfigService and drives the
 * screen through LiveData events. onNumberClick fills the shared mPinNumbers buffer and publishes
 * its size, and at the fourth digit onCreatedPin joins the digits, clears the buffer, switches
 * mMode to repeat and hands the string to savePinCode, which stores it and fires
 * startMainActivity. onBackspaceClick and onBackClick edit the same buffer, and onBackClick either
 * returns to create mode or finishes the activity. The fingerprint methods copy their flag into
 * LiveData and config.
 */
package uz.maroqand.asakamobile.ui.auth.create_pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService

class CreatePinViewModel : ViewModel() {
    /**
     * Filled by App.appComponent.inject in init, so savePinCode and the fingerprint methods can
     * use it right after construction.
     */
    @Inject
    lateinit var mConfigService: ConfigService

    // Number for create PIN
    private val mPinNumbers: MutableList<Int>
    /**
     * Holds the joined digits of the last completed entry, such as "1234"; onBackClick resets it
     * to empty.
     */
    private var mCreatedPin = ""

    //Text for setupPIN and RepeatPIN modes
    private val _titleText = MutableLiveData<SetTitleText>()
    val titleText: MutableLiveData<SetTitleText> get() = _titleText

    //Livedata for selected of entered PIN indicator
    private val _selectedPinIndicator = MutableLiveData<Int>()
    val selectedPinIndicator: MutableLiveData<Int> get() = _selectedPinIndicator

    //Command to run the MainActivity
    private val _startMainActivity = MutableLiveData<Unit>()
    val startMainActivity: MutableLiveData<Unit> get() = _startMainActivity

    //Command to finish CreatePinActivity
    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: MutableLiveData<Unit> get() = _finishActivity

    //Command to visible and invisible of fingerprint button
    private val _setVisibleFingerprint = MutableLiveData<Boolean?>()
    val setVisibleFingerprint: MutableLiveData<Boolean?> get() = _setVisibleFingerprint
    private val _setActiveFingerprint = MutableLiveData<Boolean?>()
    val setActiveFingerprint: MutableLiveData<Boolean?> get() = _setActiveFingerprint
    private val _showFingerprintSetupDialog = MutableLiveData(false)
    val showFingerprintSetupDialog: MutableLiveData<Boolean> get() = _showFingerprintSetupDialog
    /**
     * Holds CREATE_PIN_MODE or REPEAT_PIN_MODE. It starts in create mode, becomes repeat after
     * four digits and goes back to create on back.
     */
    private var mMode: Int? = null

    init {
        App.appComponent.inject(this)
        mPinNumbers = ArrayList()
        mMode = CREATE_PIN_MODE
    }

    fun onNumberClick(number: Int) {
        // The title changes only on the first digit of an entry made in repeat mode, and it always
        // carries haveError false.
        if (mPinNumbers.isEmpty()) {
            if (mMode != null && mMode == REPEAT_PIN_MODE) {
                _titleText.value = SetTitleText(R.string.title_activity_repeat_pin, false)
            }
        }
        mPinNumbers.add(number)
        _selectedPinIndicator.value = mPinNumbers.size
        // Taps 1, 2, 3, 4 publish indicator values 1, 2, 3 and 4, and the fourth tap completes the
        // PIN.
        if (mPinNumbers.size == 4) onCreatedPin()
    }

    private fun onCreatedPin() {
        val builder = StringBuilder()
        for (integer in mPinNumbers) {
            builder.append(integer)
        }
        mCreatedPin = builder.toString()
        // Clearing here makes the next entry start from an empty buffer, but the indicator keeps
        // its last value of 4 until another tap, backspace or back updates it.
        mPinNumbers.clear()
        mMode = REPEAT_PIN_MODE
        savePinCode(mCreatedPin)
    }

    //Saving created PIN to the config service
    private fun savePinCode(userPin: String) {
        mConfigService.setPinCode(userPin)
        _startMainActivity.value = Unit
    }

    fun onBackspaceClick() {
        // On an empty buffer backspace does nothing and emits no indicator value.
        if (mPinNumbers.size > 0) {
            mPinNumbers.removeAt(mPinNumbers.size - 1)
            _selectedPinIndicator.value = mPinNumbers.size
        }
    }

    fun onBackClick() {
        mCreatedPin = ""
        mPinNumbers.clear()
        // In repeat mode back resets the indicator to 0 and restores the create title; in create
        // mode it only emits finishActivity.
        if (mMode != null && mMode == REPEAT_PIN_MODE) {
            mMode = CREATE_PIN_MODE
            _selectedPinIndicator.value = mPinNumbers.size
            _titleText.value = SetTitleText(R.string.title_activity_create_pin, false)
        } else _finishActivity.value = Unit
    }

    /**
     * The same flag is written to both LiveData fields and to both config entries.
     */
    fun setAvailableFingerprint(available: Boolean) {
        _setVisibleFingerprint.value = available
        _setActiveFingerprint.value = available
        mConfigService.setFingerprintMode(available)
        mConfigService.setAvailableFingerprint(available)
    }

    /**
     * Only the config entry changes here; the setActiveFingerprint LiveData is not updated.
     */
    fun setActiveFingerprint(active: Boolean) {
        mConfigService.setFingerprintMode(active)
    }

    fun requestEnrollFingerprint() {
        _showFingerprintSetupDialog.value = true
    }

    data class SetTitleText(val titleTextId: Int, val haveError: Boolean)

    companion object {
        private const val CREATE_PIN_MODE = 1
        private const val REPEAT_PIN_MODE = 2
    }
}
