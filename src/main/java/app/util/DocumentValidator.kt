/*
 * Validates identity document strings and pulls a birth date out of a PINFL. Each check runs
 * inside runCatching, so a thrown exception gives false, or an empty string from extractBirthDate,
 * instead of propagating. isValidDocument accepts input that passes either the passport test or
 * the PINFL test.
 */
package app.util

import java.util.regex.Pattern

object DocumentValidator {

    /** Check passport or pinfl */
    fun isValidDocument(documentData: String): Boolean {
        runCatching {
            if (isValidPassport(documentData) || isValidPinfl(documentData)) {
                return true
            }
        }
        return false
    }

    /** Check pinfl state */
    fun isValidPinfl(pinfl: String?): Boolean {
        runCatching {
            if (pinfl.isNullOrEmpty()) return false

            val pattern = "[0-9]{14}"

            if (Pattern.compile(pattern).matcher(pinfl).matches()) {
                // The first 13 digits are weighted 7, 3, 1 in a repeating cycle, and the 14th
                // digit must equal the weighted sum mod 10.
                val a1 = pinfl[0].digitToInt() * 7
                val a2 = pinfl[1].digitToInt() * 3
                val a3 = pinfl[2].digitToInt() * 1
                val a4 = pinfl[3].digitToInt() * 7
                val a5 = pinfl[4].digitToInt() * 3
                val a6 = pinfl[5].digitToInt() * 1
                val a7 = pinfl[6].digitToInt() * 7
                val a8 = pinfl[7].digitToInt() * 3
                val a9 = pinfl[8].digitToInt() * 1
                val a10 = pinfl[9].digitToInt() * 7
                val a11 = pinfl[10].digitToInt() * 3
                val a12 = pinfl[11].digitToInt() * 1
                val a13 = pinfl[12].digitToInt() * 7
                val hash = pinfl[13].digitToInt()

                val sum = a1 + a2 + a3 + a4 + a5 + a6 + a7 + a8 + a9 + a10 + a11 + a12 + a13

                // For example, with digits 1 followed by twelve zeros the sum is 7, so the last
                // digit must be 7.
                if (sum % 10 == hash) {
                    return true
                }
            }
        }
        return false
    }

    /** Check sdk Hash state */
    fun isValidSdkHash(sdkHash: String): Boolean {
        runCatching {
            // Only the length is checked, so any 32 characters pass.
            if (sdkHash.isNotEmpty() && sdkHash.length == 32) {
                return true
            }
        }
        return false
    }

    /** Check passport state */
    fun isValidPassport(passportData: String): Boolean {
        runCatching {
            val pattern = "[a-zA-Z]{2}[0-9]{7}"
            val r = Pattern.compile(pattern)
            val m = r.matcher(passportData)
            if (m.matches()) {
                return true
            }
        }
        return false
    }

    fun extractBirthDate(pinfl: String): String {
        var date = ""
        runCatching {
            // The first digit picks the century: 1 or 2 gives 18, 3 or 4 gives 19, and 5 or 6
            // gives 20. Any other digit leaves the year with just two digits.
            val yearInitPart = when {
                pinfl.first() == '1' || pinfl.first() == '2' -> "18"
                pinfl.first() == '3' || pinfl.first() == '4' -> "19"
                pinfl.first() == '5' || pinfl.first() == '6' -> "20"
                else -> ""
            }
            // Indices 1–2, 3–4 and 5–6 hold the day, month and two-digit year, so 3150890 gives
            // 15.08.1990. A string shorter than 7 characters makes substring throw, which leaves
            // the result empty.
            val day = pinfl.substring(1..2)
            val month = pinfl.substring(3..4)
            val year = yearInitPart + pinfl.substring(5..6)
            date = "${day}.${month}.${year}"
        }
        return date
    }
}
