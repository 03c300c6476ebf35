/*
 * SHA-256 hashing to lowercase hex, plus four fixed orderings of the same field names keyed by
 * string digits.
 */
package security

import java.security.MessageDigest

internal fun createHash(data: String): String {
	val bytes = MessageDigest
		.getInstance("SHA-256")
		.digest(data.encodeToByteArray())
	// Each byte becomes two hex digits, so the result is always 64 characters.
	return bytes.fold("", { str, it -> str + "%02x".format(it) })
}

internal val fieldOrders =  mapOf(
		"1" to listOf("pass_data", "birth_date", "photo_from_camera", "client_id"),
		"2" to listOf("pass_data", "photo_from_camera", "birth_date", "client_id"),
		"3" to listOf("photo_from_camera", "pass_data", "birth_date", "client_id"),
		"4" to listOf("pass_data", "photo_from_camera", "client_id", "birth_date"),
)
