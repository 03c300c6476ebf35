/*
 * Checks the MRZ parsers on ICAO specimens and on zones issued by UZB. ResultParser.parse must
 * hand a PINFL and a birth date to its callback for a zone that reads validly, and nothing when a
 * check digit fails. MrzParser and Td1Parser build results field by field, with one validity flag
 * per check digit. ResultParser.read returns such a result for a visa zone.
 */
package mrz

import app.parser.ResultParser
import builders.ParseOptions
import mrz.document.DocumentFormat
import mrz.document.DocumentType
import mrz.document.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MrzParsersTest {

    @Test
    fun passportZoneScannedAsOneLineGivesThePinflAndBirthDate() {
        // As MrzRecognizer hands it on: both TD3 lines run together.
        val found = mutableListOf<Pair<String, String>>()
        ResultParser().parse(UZ_PASSPORT.joinToString(""), { pinfl, dob -> found += pinfl to dob })
        assertEquals(listOf("31507901234564" to "15.07.1990"), found)
    }

    @Test
    fun idCardZoneGivesThePinflFromTheFirstLine() {
        val found = mutableListOf<Pair<String, String>>()
        ResultParser().parse(UZ_ID_CARD.joinToString("\n"), { pinfl, dob -> found += pinfl to dob })
        assertEquals(listOf("60201001234562" to "02.01.2000"), found)
    }

    @Test
    fun aWrongCheckDigitIsReportedAndNothingIsHandedOn() {
        val zone = listOf(UZ_PASSPORT[0], UZ_PASSPORT[1].replaceRange(19, 20, "1"))
        val result = MrzParser().build(zone, ParseOptions())
        // Both the birth date and the composite check fail, since the composite digit covers the
        // birth date field with its check digit; the other two checks still pass.
        assertFalse(result.isBirthDateValid)
        assertFalse(result.isCompositeValid)
        assertTrue(result.isDocumentNumberValid && result.isExpiryDateValid)
        // The callback throws, so the test fails if parse hands anything on.
        ResultParser().parse(zone.joinToString(""), { _, _ -> throw AssertionError("handed on") })
    }

    @Test
    fun td3PassportFields() {
        val result = MrzParser().build(ICAO_TD3, ParseOptions())
        assertEquals(DocumentFormat.TD3, result.format)
        assertEquals(DocumentType.Passport, result.type)
        assertEquals("UTO", result.issuingCountry)
        assertEquals("ERIKSSON", result.surname)
        assertEquals("ANNA MARIA", result.givenNames)
        assertEquals("L898902C3", result.documentNumber)
        // "7408122" is the birth date 740812 with check digit 2, and "1204159" is the expiry
        // 120415 with check digit 9, rendered day first with the full year.
        assertEquals("12.08.1974", result.birthDate)
        assertEquals(Gender.Female, result.gender)
        assertEquals("15.04.2012", result.expiryDate)
        assertEquals("ZE184226B", result.optionalData)
        assertTrue(result.isValid)
    }

    @Test
    fun td1IdCardFields() {
        val result = Td1Parser().build(ICAO_TD1, ParseOptions())
        assertEquals(DocumentFormat.TD1, result.format)
        assertEquals(DocumentType.TypeI, result.type)
        assertEquals("D23145890", result.documentNumber)
        assertEquals("ERIKSSON", result.surname)
        assertEquals("ANNA MARIA", result.givenNames)
        assertEquals("12.08.1974", result.birthDate)
        assertEquals("UTO", result.nationality)
        assertTrue(result.isValid)
    }

    @Test
    fun visaFieldsWithoutCompositeDigit() {
        val result = ResultParser().read(ICAO_MRVA.joinToString("\n"))!!
        assertEquals(DocumentFormat.MRVA, result.format)
        assertEquals(DocumentType.TypeV, result.type)
        assertEquals("L8988901C", result.documentNumber)
        assertEquals("XXX", result.nationality)
        assertEquals("07.09.1940", result.birthDate)
        assertEquals(Gender.Female, result.gender)
        assertEquals("10.12.1996", result.expiryDate)
        assertTrue(result.isDocumentNumberValid && result.isBirthDateValid && result.isExpiryDateValid)
    }

    private companion object {
        // The specimens of ICAO Doc 9303.
        val ICAO_TD3 = listOf("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", "L898902C36UTO7408122F1204159ZE184226B<<<<<10")
        val ICAO_TD1 = listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6", "ERIKSSON<<ANNA<MARIA<<<<<<<<<<")
        val ICAO_MRVA = listOf("V<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", "L8988901C4XXX4009078F96121096ZE184226B<<<<<<")
        /**
         * Zones with UZB as issuing state; the passport's optional data and the ID card's first
         * line hold the PINFL that ResultParser hands on.
         */
        val UZ_PASSPORT = listOf("P<UZBTESHAEV<<ALISHER<<<<<<<<<<<<<<<<<<<<<<<", "FA12345673UZB9007150M30010193150790123456466")
        val UZ_ID_CARD = listOf("I<UZBAD1234567760201001234562<", "0001029F3501014UZB<<<<<<<<<<<2", "ALIYEVA<<MALIKA<<<<<<<<<<<<<<<")
    }
}
