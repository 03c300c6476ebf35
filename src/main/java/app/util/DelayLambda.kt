package app.util

import kotlinx.coroutines.delay

// The received value is ignored; always waits one second
suspend fun delayLambda(time: Long) {
    // The time argument is never read.
    delay(1000L)
}
