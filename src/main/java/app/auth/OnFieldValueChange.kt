/*
 * Handles a change to the document field. If the text differs from the stored passportData, it
 * moves focus to the birth-date field when focused. A valid PINFL then fills in the birth date and
 * may show the resident checkbox; any other text hides the checkbox and clears the non-resident
 * flag. Afterwards it stores the text and recomputes enabled with two compare-and-set retry loops.
 */
package app.auth

import app.ui2.ViewUtils
import app.settings.SdkConfig
import app.util.DocumentValidator
import app.util.DateUtils
import uz.myid.android.sdk.capture.model.MyIdResidentType
import uz.myid.android.sdk.presentation.auth.AuthScreen

class OnFieldValueChange(private val screen: AuthScreen) : (Boolean, String) -> Unit {
    override fun invoke(hasFocus: Boolean, newText: String) {
        val oldState = screen.viewModel.state.value
        val passportData = oldState.passportData
        // An unchanged value skips all the view side effects but still runs both state updates
        // below.
        if (newText != passportData) {
            if (hasFocus) {
                screen.birthDateField.requestFocus()
            }

            // Only text that passes isValidPinfl has a birth date extracted; any other text takes
            // the reset branch.
            if (DocumentValidator.isValidPinfl(newText)) {
                // The birth date is read from the new PINFL; the state is updated only further down.
                val birthDate = DocumentValidator.extractBirthDate(newText)
                screen.birthDateField.setText(birthDate)
                // The checkbox is made visible only when residency is USER_DEFINED and the field
                // has focus; otherwise it is hidden here too.
                ViewUtils.setVisible(
                    screen.residentCheckBox,
                    SdkConfig.residency == MyIdResidentType.USER_DEFINED &&
                            hasFocus
                )
            } else {
                ViewUtils.hide(screen.residentCheckBox)
                // An invalid value hides the checkbox, resets the nonResident flag and refreshes the
                // non-resident note.
                SdkConfig.nonResident = false
                screen.updateNonResidentNote()
            }
        }

        screen.viewModel.apply {
            while (true) {
                val currentState = mutableState.value
                val newState = currentState.copy(passportData = newText)

                // compareAndSet fails if another writer changed the state after it was read; the
                // loop then retries with the newer value.
                if (mutableState.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }
        // Recompute whether the entered data allows continuing
        screen.viewModel.apply {
            while (true) {
                val currentState = mutableState.value
                // passportData was stored just above, so this check sees the new text together
                // with whatever dateOfBirth is current.
                val updatedState = currentState.copy(
                    enabled = DocumentValidator.isValidDocument(currentState.passportData) &&
                            DateUtils.isValidDate(currentState.dateOfBirth) &&
                            DateUtils.isOlderThan16Years(currentState.dateOfBirth)
                )

                if (mutableState.compareAndSet(currentState, updatedState)) {
                    return
                } else {
                    continue
                }
            }
        }
    }
}
