/*
 * Parses a three-line zone in which the document number and optional data sit on the first line,
 * the dates, sex, nationality and personal number on the second line, and the names fill the third
 * line. It also builds the composite string that the final check digit covers, by joining slices
 * taken from two lines. Raw values go into DocumentBuilder, and build() formats them and checks
 * the digits.
 */
package mrz

import builders.Builder
import builders.ParseOptions
import mrz.builder.DocumentBuilder
import mrz.document.DocumentFormat
import mrz.document.Gender
import mrz.document.resolveType
import mrz.text.parseIntRange
import mrz.text.splitNames

class Td1Parser : Builder {

    companion object {
        private val documentTypeRange = 0..1
        private val issuingCountryRange = 2..4
        private val documentNumberRange = 5..13
        private val documentNumberCheckRange = 14..14
        private val optionalDataRange = 15..29
        private val birthDateRange = 0..5
        private val birthDateCheckRange = 6..6
        private val expiryDateRange = 8..13
        private val expiryDateCheckRange = 14..14
        private val nationalityRange = 15..17
        private val personalNumberRange = 18..28
        private val optionalDataCheckRange = 29..29
        private val optionalDataRanges = listOf(
                0 to (5..29),
                1 to (0..6),
                1 to (8..14),
                1 to (18..28)
        )
    }

    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        val line1 = lines[0]
        val line2 = lines[1]
        val line3 = lines[2]

        return DocumentBuilder(opt).apply {
            format = DocumentFormat.TD1
            documentType = resolveType(line1.substring(documentTypeRange))
            issuingCountry = line1.substring(issuingCountryRange)

            documentNumber = line1.substring(documentNumberRange)
            // Both this check and the expiry check use range 14..14, but this one reads the first
            // line and the expiry check reads the second.
            documentNumberCheck = parseIntRange(line1, documentNumberCheckRange)
            optionalData = line1.substring(optionalDataRange)
            birthDate = line2.substring(birthDateRange)
            birthDateCheck = parseIntRange(line2, birthDateCheckRange)
            // In this layout the sex marker is at position 7 of the second line, between the birth
            // check digit and the expiry date.
            gender = when (line2[7]) {
                'M' -> Gender.Male
                'F' -> Gender.Female
                else -> Gender.Unknown
            }
            expiryDate = line2.substring(expiryDateRange)
            expiryDateCheck = parseIntRange(line2, expiryDateCheckRange)
            nationality = line2.substring(nationalityRange)
            personalNumber = line2.substring(personalNumberRange)
            optionalDataFull = optionalDataRanges.joinToString(separator = "") { lines[it.first].substring(it.second) }
            optionalDataCheck = parseIntRange(line2, optionalDataCheckRange)

            // The whole third line is the name block, so the line's length sets the range and a
            // short line does not throw here.
            val names = splitNames(line3, line3.indices)
            surname = names.first
            givenNames = names.second

            rawText = lines.joinToString("\n")
        }.build()
    }
}
