/*
 * Keeps the login form's state in a single MutableStateFlow that starts from AuthState(), and
 * gives observers a read-only StateFlow view of it.
 */
package app.auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds what the login form has entered and whether it may continue. */
internal class AuthViewModel : ViewModel() {
    val mutableState = MutableStateFlow(AuthState())
    val state: StateFlow<AuthState> = mutableState.asStateFlow()
}
