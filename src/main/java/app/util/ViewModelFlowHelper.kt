/*
 * Keeps the countdown in one MutableStateFlow and runs at most one countdown job at a time in the
 * scope it is given. startFixedCountdown cancels the previous job before it launches a new one.
 * remainingTime builds a localised sentence from the same state, and state() gives a read-only
 * view of it.
 */
package app.util

import app.settings.SdkConfig
import app.ui2.formatDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The lockout countdown of a view model: counts the seconds down in the given scope and ends on a blocked
 * wrapper, which says the user may try again.
 */
class ViewModelFlowHelper(private val scope: CoroutineScope) {
    val state = MutableStateFlow(LongValueWrapper(0L))
    private var countdown: Job? = null

    /** The remaining time as the sentence the advice panel shows, while the countdown runs. */
    val remainingTime: Flow<String> = state.filter { it.seconds > 0 }.map {
        val time = formatDuration(it.seconds)
        when (SdkConfig.locale.language) {
            "ru" -> "Вы снова можете попробовать через $time"
            "en" -> "You can try again in $time"
            else -> "$time dan keyin qayta urinib ko'rishingiz mumkin"
        }
    }

    fun state(): StateFlow<LongValueWrapper> = state.asStateFlow()

    /** Starts the countdown from the given seconds, replacing one that runs. */
    fun startFixedCountdown(seconds: Long) {
        // Cancelling first stops the old countdown from writing the shared state alongside the new
        // one.
        countdown?.cancel()
        countdown = scope.launch {
            flow<Any?> {
                collectFlow(flow {
                    // For example, seconds 3 yields 3, 2 and 1 one second apart, then waits one
                    // more second before the loop ends. Zero or a negative value yields nothing.
                    for (left in seconds downTo 1) {
                        emit(left)
                        delay(1000L)
                    }
                })
            }.collect { state.value = it as LongValueWrapper }
            // This runs only when the job was not cancelled, so a replaced countdown never writes
            // the blocked state.
            state.value = LongValueWrapper(0L, blocked = true)
        }
    }
}
