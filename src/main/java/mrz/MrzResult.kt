package mrz

import mrz.document.DocumentFormat
import mrz.document.DocumentType
import mrz.document.Gender

/**
 * One parsed machine-readable zone, in the order DocumentBuilder.build fills it: trimmed fields,
 * dates as dd.MM.yyyy, the raw key fields, the raw text and the four check-digit results.
 */
data class MrzResult(
    val format: DocumentFormat,
    val type: DocumentType,
    val issuingCountry: String,
    val surname: String,
    val givenNames: String,
    val documentNumber: String,
    val nationality: String,
    val birthDate: String,
    val gender: Gender,
    val expiryDate: String,
    val optionalData: String,
    val personalNumber: String,
    val mrzKey: String,
    val rawText: String,
    val isDocumentNumberValid: Boolean,
    val isBirthDateValid: Boolean,
    val isExpiryDateValid: Boolean,
    val isCompositeValid: Boolean,
) {
    /** True when every check digit of the zone matches its field. */
    val isValid: Boolean
        get() = isDocumentNumberValid && isBirthDateValid && isExpiryDateValid && isCompositeValid
}
