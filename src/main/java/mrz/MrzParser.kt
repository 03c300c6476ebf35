package mrz

import builders.Builder
import builders.ParseOptions
import mrz.builder.DocumentBuilder
import mrz.document.DocumentFormat
import mrz.document.Gender
import mrz.document.resolveType
import mrz.text.parseIntRange
import mrz.text.splitNames

class MrzParser : Builder {
    companion object {
        /**
         * All ranges are inclusive on both ends, because substring(IntRange) keeps the last index;
         * for example, 0..8 yields nine characters.
         */
        private val documentCodeRange = 0..1
        private val issuingCountryRange = 2..4

        private val passportNumberRange = 0..8
        private val passportNumberCheckRange = 9..9

        private val optionalDataRange = 28..41

        private val birthDateRange = 13..18
        private val birthDateCheckRange = 19..19

        private val expiryDateRange = 21..26
        private val expiryDateCheckRange = 27..27

        private val nationalityRange = 10..12

        private val compositeCheckRange = 43..43

        // Pairs of line index and column range
        private val compositeCheckFieldRanges = listOf(
            1 to 0..9,    // passportNumber + check
            1 to 13..19,  // birthDate + check
            1 to 21..42,  // expiryDate + check + optionalData
        )

        /**
         * Passed whole to splitNames, which divides it into surname and given names.
         */
        private val nameRange = 5..43
    }

    /**
     * Needs at least two lines, and both must be long enough for every range used; a shorter line
     * throws StringIndexOutOfBoundsException instead of returning a partial result.
     */
    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        val line0 = lines[0]
        val line1 = lines[1]

        val builder = DocumentBuilder(opt).apply {
            format = DocumentFormat.TD3

            documentType = resolveType(line0.substring(documentCodeRange))
            issuingCountry = line0.substring(issuingCountryRange)

            documentNumber = line1.substring(passportNumberRange)
            documentNumberCheck = parseIntRange(line1, passportNumberCheckRange)

            optionalData = line1.substring(optionalDataRange)

            birthDate = line1.substring(birthDateRange)
            birthDateCheck = parseIntRange(line1, birthDateCheckRange)

            // Any character other than 'M' or 'F', such as a filler '<', maps to Unknown.
            gender = when (line1[20]) {
                'M' -> Gender.Male
                'F' -> Gender.Female
                else -> Gender.Unknown
            }

            expiryDate = line1.substring(expiryDateRange)
            expiryDateCheck = parseIntRange(line1, expiryDateCheckRange)

            nationality = line1.substring(nationalityRange)

            // Joins, with no separator, whatever TdLineSlicer returns for each line-and-range
            // pair, in list order.
            optionalDataFull = compositeCheckFieldRanges.joinToString("", transform = TdLineSlicer(lines))
            optionalDataCheck = parseIntRange(line1, compositeCheckRange)

            val (surname, givenNames) = splitNames(line0, nameRange)
            this.surname = surname
            this.givenNames = givenNames

            rawText = lines.joinToString("\n")
        }

        return builder.build()
    }
}
