/*
 * Turns a count of seconds into a duration with hour, minute and second parts, picking unit words
 * from the SDK locale: English singular or plural, Russian abbreviations, and a third word set for
 * any other language.
 */
package app.ui2

import app.settings.SdkConfig

/**
 * Example: 3725 splits into 1 hour, 2 minutes and 5 seconds, giving "1 hour 2 minutes 5 seconds "
 * with a trailing space; zero parts are skipped, so 0 yields an empty string.
 */
internal fun formatDuration(duration: Long): String {
	val hours = duration / 3600
	val minutes = (duration % 3600) / 60
	val seconds = duration % 60

	return buildString {
		append(
			if (hours == 1L) {
				"${hours.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "hour"
					"ru" -> "час"
					else -> "soat"
				}
			} "
			} else if (hours > 1L) {
				"${hours.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "hours"
					"ru" -> "час"
					else -> "soat"
				}
			} "
			} else ""
		)

		append(
			if (minutes == 1L) {
				"${minutes.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "minute"
					"ru" -> "мин"
					else -> "daqiqa"
				}
			} "
			} else if (minutes > 1L) {
				"${minutes.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "minutes"
					"ru" -> "мин"
					else -> "daqiqa"
				}
			} "
			} else ""
		)

		append(
			if (seconds == 1L) {
				"${seconds.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "second"
					"ru" -> "сек"
					else -> "soniya"
				}
			} "
			} else if (seconds > 1L) {
				"${seconds.format()} ${
				when (SdkConfig.locale().language) {
					"en" -> "seconds"
					"ru" -> "сек"
					else -> "soniya"
				}
			} "
			} else ""
		)
	}
}

private fun Long.format(): String = toString()
