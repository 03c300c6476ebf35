/*
 * Reads a two-line zone the same way as the 44-character parser, but with the optional data and
 * name block ending at position 35, so each line needs only 36 characters. The first line gives
 * the type, country and names, and the second line gives the number, nationality, dates, gender
 * and check digits. Every value goes raw into DocumentBuilder, and build() normalises and checks
 * it.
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

class MrvbParser : Builder {

    companion object {
        private val documentTypeRange = 0..1
        private val issuingCountryRange = 2..4
        private val documentNumberRange = 0..8
        private val documentNumberCheckRange = 9..9
        private val optionalDataRange = 28..35
        private val birthDateRange = 13..18
        private val birthDateCheckRange = 19..19
        private val expiryDateRange = 21..26
        private val expiryDateCheckRange = 27..27
        private val nationalityRange = 10..12
        private val nameRange = 5..35
    }

    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        // lines[1] throws IndexOutOfBoundsException if fewer than two lines are given.
        val line1 = lines[0]
        val line2 = lines[1]

        return DocumentBuilder(opt).apply {
            format = DocumentFormat.MRVB
            documentType = resolveType(line1.substring(documentTypeRange))
            issuingCountry = line1.substring(issuingCountryRange)

            documentNumber = line2.substring(documentNumberRange)
            documentNumberCheck = parseIntRange(line2, documentNumberCheckRange)
            // optionalDataFull and optionalDataCheck are never set here, so they stay "" and 0.
            // isCheckDigitValid("", 0) sums to 0, so the composite check always comes out valid
            // for this format.
            optionalData = line2.substring(optionalDataRange)
            birthDate = line2.substring(birthDateRange)
            birthDateCheck = parseIntRange(line2, birthDateCheckRange)
            gender = when (line2[20]) {
                'M' -> Gender.Male
                'F' -> Gender.Female
                else -> Gender.Unknown
            }
            expiryDate = line2.substring(expiryDateRange)
            expiryDateCheck = parseIntRange(line2, expiryDateCheckRange)
            nationality = line2.substring(nationalityRange)

            // The name block is positions 5..35 of the first line, split at the first "<<".
            val names = splitNames(line1, nameRange)
            surname = names.first
            givenNames = names.second

            rawText = lines.joinToString("\n")
        }.build()
    }
}
