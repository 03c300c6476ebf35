/*
 * Login screen that collects a passport number or PIN, a birth date and a residency choice, then
 * hands them to identification. onCreate builds the layout, then stops with result 103 if any
 * client credential in SdkConfig is empty. Otherwise it sets localized titles, input masks, inset
 * handling and the checkbox, and then starts a UI state observer. SdkConfig is shared state:
 * residency and nonResident decide the note under the passport field and its mask mode.
 * startIdentification writes the passport data and birth date into SdkConfig before launching
 * IdentificationScreen.
 */
package uz.myid.android.sdk.presentation.auth

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.auth.ActivityResultHandler
import app.auth.AuthViewModel
import app.auth.ContentViewFactory
import app.auth.ContinueButtonFactory
import app.auth.FieldViewFactory
import app.auth.FinishScreenAction
import app.auth.OnFieldFocusChange
import app.auth.OnFieldValueChange
import app.auth.PoweredByViewFactory
import app.auth.ReloadAction
import app.auth.ShowErrorDialogAction
import app.auth.SpacerViewFactory
import app.auth.UiStateObserver
import app.auth.AuthViews.buildLoginLayout
import app.ui2.hideKeyboard
import app.ui2.launchOnStarted
import app.ui2.registerStartActivityResult
import app.ui2.setOnDebouncedClickListener
import app.ui2.show
import app.ui.overlay.AuthFieldView
import app.ui.overlay.PrimaryButtonView
import app.settings.SdkConfig
import app.util.ImeVisibilityCallback
import app.util.WindowInsetsListener
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.model.MyIdResidentType
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.component.PoweredByView

class AuthScreen : AppCompatActivity() {
    /**
     * Activity-scoped view model; startIdentification reads passportData and dateOfBirth from its
     * current state value.
     */
    internal val viewModel by viewModels<AuthViewModel>()

    /**
     * Each view below is built by its factory on first access; buildLoginLayout in onCreate is
     * that first access, so the views exist from then on.
     */
    private val passportField by lazy(FieldViewFactory(this))

    internal val birthDateField by lazy(SpacerViewFactory(this))

    internal val residentCheckBox by lazy(ContentViewFactory(this))

    internal val contentView by lazy(ContinueButtonFactory(this))

    internal val poweredByView by lazy(PoweredByViewFactory(this))

    /**
     * Registered while the activity is being constructed, before onCreate runs;
     * startIdentification in the companion can reach this private field.
     */
    private val identificationLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityResult(ActivityResultHandler(this))

    internal val documentLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityResult(ActivityResultHandler(this))

    /**
     * The note shows when residency is NON_RESIDENT, or when it is USER_DEFINED and the checkbox
     * has set nonResident.
     */
    fun updateNonResidentNote() {
        // True for every residency other than NON_RESIDENT, so !isReadOnly below is true only for
        // NON_RESIDENT.
        val isReadOnly = SdkConfig.residency != MyIdResidentType.NON_RESIDENT
        // Example: USER_DEFINED with nonResident false gives false || false, so the note is
        // hidden; ticking the checkbox sets nonResident true and the note shows.
        val isUserNonResidentOrNotDefined =
            (SdkConfig.residency == MyIdResidentType.USER_DEFINED && SdkConfig.nonResident) || !isReadOnly

        // The text is chosen by locale language: en and ru each have their own, and any other
        // language gets the last string.
        passportField.setHelperText(
            when (SdkConfig.locale.language) {
                "en" -> "* Identification is carried out for non-resident's data"
                "ru" -> "* Идентификация будет производиться по данным для нерезидента"
                else -> "* Identifikatsiya norezident ma'lumotlariga ko'ra amalga oshiriladi"
            },
            isUserNonResidentOrNotDefined
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built and set before the credential checks, so the views exist even when the screen
        // finishes at once.
        val authLayout = buildLoginLayout(
            this,
            passportField,
            birthDateField,
            residentCheckBox,
            contentView,
            poweredByView,
            FinishScreenAction(this)
        )

        setContentView(authLayout)

        hideKeyboard()

        // Credentials are checked in the order clientId, clientHash, clientHashId. The first empty
        // one records a MyIdException with code 103, returns result 103 and finishes, skipping all
        // the setup below.
        when {
            SdkConfig.clientId.isEmpty() -> {
                SdkConfig.error = MyIdException("Client ID is empty", 103)
                setResult(103, Intent())
                finish()
                return
            }

            SdkConfig.clientHash.isEmpty() -> {
                SdkConfig.error = MyIdException("Client hash is empty", 103)
                setResult(103, Intent())
                finish()
                return
            }

            SdkConfig.clientHashId.isEmpty() -> {
                SdkConfig.error = MyIdException("Client hash ID is empty", 103)
                setResult(103, Intent())
                finish()
                return
            }

            else -> {

                // These are the default title and hint; they are replaced below with PIN-only text
                // when isPassportNotReadonly is true.
                passportField.setTitleAndHint(
                    title = when (SdkConfig.locale.language) {
                        "en" -> "Serial and number of passport or PIN"
                        "ru" -> "Серия и номер паспорта или ПИНФЛ"
                        else -> "Pasport seriyasi, raqami yoki JSHSHIR"
                    },
                    hint = when (SdkConfig.locale.language) {
                        "en" -> "AA1234567 | PIN"
                        "ru" -> "AA1234567 | ПИНФЛ"
                        else -> "AA1234567 | JSHSHIR"
                    }
                )

                passportField.bindTrailingAction(ShowErrorDialogAction(this))


                birthDateField.setTitleAndHint(
                    title = when (SdkConfig.locale.language) {
                        "en" -> "Date of birth"
                        "ru" -> "Дата рождения"
                        else -> "Tug'ilgan kun"
                    },
                    hint = when (SdkConfig.locale.language) {
                        "en" -> "dd.mm.yyyy"
                        "ru" -> "дд.мм.гггг"
                        else -> "kk.oo.yyyy"
                    }
                )

                // A single listener handles both applied insets and inset animations for the whole
                // layout.
                val insetsListener = WindowInsetsListener(window)
                ViewCompat.setOnApplyWindowInsetsListener(authLayout, insetsListener)
                ViewCompat.setWindowInsetsAnimationCallback(authLayout, insetsListener)

                poweredByView.run {
                    // poweredByView gets its own IME animation callback, set on that view rather
                    // than on the layout, so the layout's callback is not replaced.
                    val imeCallback = ImeVisibilityCallback(this)
                    ViewCompat.setWindowInsetsAnimationCallback(this, imeCallback)
                }

                // Must run before isPassportNotReadonly is computed, since for USER_DEFINED it
                // resets nonResident to false.
                setupResidentCheckBox()

                // Only the PIN is asked for when identifying by non-resident data
                val isPassportNotReadonly = !(if (SdkConfig.residency == MyIdResidentType.USER_DEFINED) {
                    // For USER_DEFINED, the flag ends up equal to nonResident, which
                    // setupResidentCheckBox has just set to false.
                    !SdkConfig.nonResident
                } else {
                    // Outside USER_DEFINED, the outer negation makes the flag true only for
                    // NON_RESIDENT; any other residency gives false.
                    SdkConfig.residency != MyIdResidentType.NON_RESIDENT
                })
                // True here means identification by non-resident data, so the title and hint
                // switch to PIN only.
                if (isPassportNotReadonly) {
                    passportField.setTitleAndHint(
                        title = when (SdkConfig.locale.language) {
                            "en" -> "PIN"
                            "ru" -> "ПИНФЛ"
                            else -> "JSHSHIR"
                        },
                        hint = when (SdkConfig.locale.language) {
                            "en" -> "PIN"
                            "ru" -> "ПИНФЛ"
                            else -> "JSHSHIR"
                        }
                    )
                }

                // The mask gets the same flag as the PIN-only title, so the mask mode and the
                // label agree.
                passportField.attachNumberMask(
                    isPassportNotReadonly,
                    OnFieldValueChange(this)
                )

                // Runs after setupResidentCheckBox, so on first display the note reflects the
                // nonResident value that was just reset.
                updateNonResidentNote()

                birthDateField.attachDateMask(
                    OnFieldFocusChange(this)
                )

                contentView.setOnDebouncedClickListener(ReloadAction(this))

                // Started last, once every field, mask and listener is configured.
                launchOnStarted(UiStateObserver(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from a launched screen.
        poweredByView.show()
    }

    /**
     * Whenever residency is USER_DEFINED, each screen start clears nonResident, so the checkbox
     * always starts unchecked.
     */
    fun setupResidentCheckBox() {
        SdkConfig.clientId
        if (SdkConfig.residency == MyIdResidentType.USER_DEFINED) {
            SdkConfig.nonResident = false
        }
        // Assigned before the listener is attached, so this initial value neither triggers
        // updateNonResidentNote nor writes nonResident back.
        residentCheckBox.isChecked = SdkConfig.nonResident
        residentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            SdkConfig.clientId
            // Each toggle writes the new value to SdkConfig, then refreshes the note from it.
            SdkConfig.nonResident = isChecked
            updateNonResidentNote()
        }
    }

    companion object {
        fun startIdentification(activity: AuthScreen) {
            SdkConfig.clientId

            // Values are copied into SdkConfig before the launch; uppercase turns aa1234567 into
            // AA1234567.
            SdkConfig.passportData = activity.viewModel.state.value.passportData.uppercase()
            SdkConfig.dateOfBirth = activity.viewModel.state.value.dateOfBirth

            val intent = Intent(activity, IdentificationScreen::class.java)
            // The result comes back through the ActivityResultHandler registered with this
            // launcher.
            activity.identificationLauncher.launch(intent)
        }
    }
}
