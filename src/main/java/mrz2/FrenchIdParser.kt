/*
 * Reads a two-line zone as the FRENCH_ID format by slicing fixed character ranges from each line
 * into a DocumentBuilder and returning what it builds. The ranges sit in the companion object and
 * reach position 35 on both lines. Each line therefore needs at least 36 characters, and a shorter
 * line throws StringIndexOutOfBoundsException before any result exists.
 */
package mrz2

import builders.Builder
import builders.ParseOptions
import mrz.builder.DocumentBuilder
import mrz.document.DocumentFormat
import mrz.document.Gender
import mrz.document.resolveType
import mrz.text.collapseSpaces
import mrz.MrzResult

internal class FrenchIdParser : Builder {


    /**
     * Expects at least two lines; the destructuring throws if fewer are given.
     */
    override fun build(lines: List<String>, opt: ParseOptions): MrzResult {
        val (l1, l2) = lines
        return DocumentBuilder(opt).apply {

            /* --- Document fields --- */
            format = DocumentFormat.FRENCH_ID
            // Line 1 carries the type, issuing state, surname and optional data; line 2 carries
            // the number, birth date, gender and check digits.
            documentType = resolveType(l1.substring(documentTypeRange))
            issuingCountry = l1.substring(issuingStateRange)
            documentNumber = l2.substring(passportNumberRange)
            // A non-digit check character makes toInt throw, so malformed input fails the parse
            // instead of yielding a result.
            documentNumberCheck = l2.substring(passportNumberCheckRange).toInt()
            optionalData = l1.substring(personalNumberRange)

            /* --- Dates / gender --- */
            birthDate = l2.substring(birthDateRange)
            birthDateCheck = l2.substring(birthDateCheckRange).toInt()
            // Any gender character other than M or F, including the filler, maps to Unknown; the
            // line must be at least 35 characters long.
            gender = when (l2[34]) {
                'M' -> Gender.Male
                'F' -> Gender.Female
                else -> Gender.Unknown
            }

            /* --- Composite / optional data --- */
            optionalDataFull =
                lineRangePairs.joinToString("") { (lineIdx, range) -> lines[lineIdx].substring(range) }
            optionalDataCheck = l2.substring(compositeCheckRange).toInt()

            /* --- Names --- */
            surname = collapseSpaces(l1.substring(nameRange))
            givenNames = collapseSpaces(l2.substring(nationalityRange))

            // Every given line is kept, so a third line survives in rawText although no field
            // reads it.
            rawText = lines.joinToString("\n")

        }.build()
    }

    private companion object {

        val documentTypeRange = 0..1
        val issuingStateRange = 2..4
        /**
         * Kotlin ranges are inclusive, so 0..11 takes twelve characters and 12..12 takes one.
         */
        val passportNumberRange = 0..11
        val passportNumberCheckRange = 12..12

        /**
         * Six characters right after the surname range, which ends at 29.
         */
        val personalNumberRange = 30..35
        val birthDateRange = 27..32
        val birthDateCheckRange = 33..33
        val compositeCheckRange = 35..35

        val lineRangePairs = listOf(
            0 to 0..35,
            1 to 0..34,
        )

        val nameRange = 5..29
        val nationalityRange = 13..26

    }

}
