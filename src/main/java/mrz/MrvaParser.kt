/*
 * Cuts a two-line machine-readable zone into fields at fixed character positions and turns it into
 * an MrzResult through DocumentBuilder. The first line gives the document type, issuing country
 * and name block, and the second line gives the number, nationality, dates, gender and their check
 * digits. Fields are passed in raw, and DocumentBuilder.build() does the trimming, date formatting
 * and check-digit checks, so it has to run after every assignment in the apply block.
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

class MrvaParser : Builder {

    companion object {
        /**
         * The ranges are inclusive, so 0..1 takes two characters and 9..9 takes one. The widest
         * range ends at 43, so each line needs at least 44 characters or substring throws.
         */
        private val documentTypeRange = 0..1
        private val issuingCountryRange = 2..4
        private val documentNumberRange = 0..8
        private val documentNumberCheckRange = 9..9
        private val optionalDataRange = 28..43
        private val birthDateRange = 13..18
        private val birthDateCheckRange = 19..19
        private val expiryDateRange = 21..26
        private val expiryDateCheckRange = 27..27
        private val nationalityRange = 10..12
        private val nameRange = 5..43
    }

    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        val line1 = lines[0]
        val line2 = lines[1]

        return DocumentBuilder(opt).apply {
            format = DocumentFormat.MRVA
            documentType = resolveType(line1.substring(documentTypeRange))
            issuingCountry = line1.substring(issuingCountryRange)

            documentNumber = line2.substring(documentNumberRange)
            documentNumberCheck = parseIntRange(line2, documentNumberCheckRange)
            optionalData = line2.substring(optionalDataRange)
            birthDate = line2.substring(birthDateRange)
            birthDateCheck = parseIntRange(line2, birthDateCheckRange)
            // Position 20 of the second line holds the sex marker. Any character other than M or
            // F, filler included, becomes Unknown.
            gender = when (line2[20]) {
                'M' -> Gender.Male
                'F' -> Gender.Female
                else -> Gender.Unknown
            }
            expiryDate = line2.substring(expiryDateRange)
            expiryDateCheck = parseIntRange(line2, expiryDateCheckRange)
            nationality = line2.substring(nationalityRange)

            // The name block runs from position 5 to the end of the first line. splitNames takes
            // the surname from before the first "<<" and the given names from after it.
            val names = splitNames(line1, nameRange)
            surname = names.first
            givenNames = names.second

            rawText = lines.joinToString("\n")
        }.build()
    }
}
