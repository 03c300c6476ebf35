package app.util

/** One step of the lockout countdown: the seconds left, and whether the countdown has run out. */
data class LongValueWrapper(val seconds: Long, val blocked: Boolean = false)
