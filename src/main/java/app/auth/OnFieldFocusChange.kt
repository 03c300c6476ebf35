/*
 * Handles a birth-date field event. If the text differs from the stored date while the field has
 * focus, it hides the keyboard and clears focus. It then writes the text into view-model state and
 * recomputes the enabled flag. Both updates use compare-and-set retry loops on mutableState, so a
 * concurrent change makes the loop read again and retry instead of being overwritten.
 */
package app.auth

import app.ui2.hideKeyboard
import app.util.DateUtils
import app.util.DocumentValidator
import uz.myid.android.sdk.presentation.auth.AuthScreen

class OnFieldFocusChange(private val screen: AuthScreen) : (Boolean, String) -> Unit {
    override fun invoke(hasFocus: Boolean, newText: String) {
        if (newText != screen.viewModel.state.value.dateOfBirth && hasFocus) {
            screen.hideKeyboard()
            screen.birthDateField.clearFocus()
        }

        screen.viewModel.apply {
            while (true) {
                val currentState = mutableState.value
                val newState = currentState.copy(dateOfBirth = newText)

                if (mutableState.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }
        // Recompute whether the entered data allows continuing
        screen.viewModel.apply {
            while (true) {
                val currentState = mutableState.value
                // Enabled needs all three checks to pass on the state just read: valid passport
                // data, a valid date and the 16-year age check.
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
