/*
 * Parses a two-line zone with a 36-character layout. The first line gives the type, country and
 * names, and the second line gives the document number, nationality, dates, sex, optional data and
 * a final composite check digit at position 35. The composite value is built from three slices of
 * the second line, and DocumentBuilder.build() validates all four check digits.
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

class Td2Parser : Builder {

    companion object {
        private val documentTypeRange = 0..1
        private val issuingCountryRange = 2..4
        /**
         * The document number comes from the second line, even though the type and country ranges
         * apply to the first line.
         */
        private val documentNumberRange = 0..8
        private val documentNumberCheckRange = 9..9
        private val optionalDataRange = 28..34
        private val birthDateRange = 13..18
        private val birthDateCheckRange = 19..19
        private val expiryDateRange = 21..26
        private val expiryDateCheckRange = 27..27
        private val nationalityRange = 10..12
        private val optionalDataCheckRange = 35..35
        /**
         * All three slices come from the second line (index 1). They are 0..9 (the number and its
         * check), 13..19 (the birth date and its check) and 21..34 (the expiry date, its check and
         * the optional data). Nationality at 10..12 and sex at 20 are left out of the composite
         * value.
         */
        private val optionalDataRanges = listOf(
                1 to (0..9),
                1 to (13..19),
                1 to (21..34)
        )
        /**
         * Names occupy positions 5..35 of the first line, right after the issuing country.
         */
        private val nameRange = 5..35
    }

    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        val line1 = lines[0]
        val line2 = lines[1]

        return DocumentBuilder(opt).apply {
            format = DocumentFormat.TD2
            documentType = resolveType(line1.substring(documentTypeRange))
            issuingCountry = line1.substring(issuingCountryRange)

            documentNumber = line2.substring(documentNumberRange)
            documentNumberCheck = parseIntRange(line2, documentNumberCheckRange)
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
            optionalDataFull = optionalDataRanges.joinToString(separator = "") { lines[it.first].substring(it.second) }
            optionalDataCheck = parseIntRange(line2, optionalDataCheckRange)

            val names = splitNames(line1, nameRange)
            surname = names.first
            givenNames = names.second

            rawText = lines.joinToString("\n")
        }.build()
    }
}
