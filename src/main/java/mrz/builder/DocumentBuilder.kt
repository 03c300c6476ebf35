/*
 * Collects raw zone fields that a parser assigns inside an apply block, then turns them into an
 * MrzResult in a single build() call. build() trims filler from the text fields, rewrites the
 * dates as dd.MM.yyyy when they parse, and works out four check-digit flags from the raw strings
 * and their digits. Fields that a parser leaves alone keep their defaults, so the check for an
 * empty string against 0 passes.
 */
package mrz.builder

import builders.ParseOptions
import mrz.MrzResult
import mrz.document.DocumentFormat
import mrz.document.DocumentParseException
import mrz.document.DocumentType
import mrz.document.Gender
import mrz.text.DateFormats
import mrz.text.collapseSpaces
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DocumentBuilder(opt: ParseOptions) {
    /**
     * format and documentType start as null. build() throws DocumentParseException if a parser did
     * not set them.
     */
    var format: DocumentFormat? = null
    var documentType: DocumentType? = null
    var issuingCountry: String = ""
    var surname: String = ""
    var givenNames: String = ""
    var documentNumber: String = ""
    /**
     * Check digits default to 0, and parseIntRange also gives 0 for a blank or non-numeric digit,
     * so the two cases look the same.
     */
    var documentNumberCheck: Int = 0
    var nationality: String = ""
    var birthDate: String = ""
    var birthDateCheck: Int = 0
    var gender = Gender.Unknown
    var expiryDate: String = ""
    var expiryDateCheck: Int = 0
    var optionalData: String = ""
    var personalNumber: String = ""
    var optionalDataFull: String = ""
    var optionalDataCheck: Int = 0
    var rawText: String = ""

    /**
     * Check-digit flags are computed on the raw, untrimmed values, so filler characters count as
     * zero weight and still move the position index. The birth date is parsed with
     * twoDigitYearFormat and the expiry date with plainDateFormat.
     */
    fun build() = MrzResult(
            format ?: throw DocumentParseException(),
            documentType ?: throw DocumentParseException(),
            collapseSpaces(issuingCountry),
            surname,
            givenNames,
            collapseSpaces(documentNumber),
            collapseSpaces(nationality),
            formatDate(birthDate, DateFormats.twoDigitYearFormat),
            gender,
            formatDate(expiryDate, DateFormats.plainDateFormat),
            collapseSpaces(optionalData),
            collapseSpaces(personalNumber),
            // raw document number, birth date and expiry date, each followed by its check digit
            documentNumber + documentNumberCheck + birthDate + birthDateCheck + expiryDate + expiryDateCheck,
            rawText,
            isCheckDigitValid(documentNumber, documentNumberCheck),
            isCheckDigitValid(birthDate, birthDateCheck),
            isCheckDigitValid(expiryDate, expiryDateCheck),
            isCheckDigitValid(optionalDataFull, optionalDataCheck)
    )

    // Reformats the date as dd.MM.yyyy, falling back to the raw value when it can't be parsed
    private fun formatDate(value: String, format: DateFormat): String = try {
        // format.parse can throw or return null. Both cases end in the catch block, which returns
        // the value unchanged.
        SimpleDateFormat("dd.MM.yyyy", Locale.US).format(format.parse(value)!!)
    } catch (t: Throwable) {
        value
    }

    companion object {
        /**
         * Weights repeat 7, 3, 1 by position. For example, "AB1" gives 10*7 + 11*3 + 1*1 = 104, so
         * the expected digit is 4.
         */
        fun isCheckDigitValid(s: String, expected: Int): Boolean {
            val weights = intArrayOf(7, 3, 1)
            var sum = 0
            s.toCharArray().forEachIndexed { i, c ->
                val v = when (c.toInt()) {
                    in 48..57 -> c.toInt() - 48
                    in 65..90 -> c.toInt() - 65 + 10
                    else -> 0
                }
                sum += weights[i % weights.size] * v
            }
            // Only the last decimal digit of the weighted sum is compared. An empty string sums to
            // 0 and matches an expected value of 0.
            return expected == sum % 10
        }
    }
}
