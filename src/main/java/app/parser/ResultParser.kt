/*
 * Turns OCR text into MRZ lines and picks a parser from their count and length. It reports the
 * holder's PINFL and birth date through a callback only when the parsed result is valid. parse
 * returns silently at each failed step, so onFound runs at most once per call and never with
 * partial data.
 */
package app.parser

import app.util.DocumentValidator
import builders.Builder
import builders.ParseOptions
import mrz.MrvaParser
import mrz.MrvbParser
import mrz.MrzParser
import mrz.MrzResult
import mrz.Td1Parser
import mrz.Td2Parser

/**
 * Reads a machine-readable zone from scanned text and hands the holder's PINFL and birth date (dd.MM.yyyy) on
 * when every check digit holds and the document carries a PINFL. The text is the zone's lines, either apart or
 * run together: 3 x 30 characters is TD1, 2 x 44 a passport (TD3) or a type-A visa, 2 x 36 a French ID card,
 * a type-B visa or TD2.
 */
class ResultParser {

    fun parse(text: String, onFound: (pinfl: String, dob: String) -> Unit) {
        val result = read(text) ?: return
        if (!result.isValid) return
        // The personal number is tried before the optional data, so when both pass isValidPinfl
        // the personal number wins.
        val pinfl = listOf(result.personalNumber, result.optionalData).firstOrNull(DocumentValidator::isValidPinfl) ?: return
        onFound(pinfl, result.birthDate)
    }

    /** The zone parsed by the format its lines fit, or null when they fit none or don't parse. */
    fun read(text: String): MrzResult? {
        // Uppercasing comes first so that lowercase OCR letters survive the filter. Every other
        // character, spaces included, is dropped, so "p< uto" becomes "P<UTO".
        val zone = text.uppercase().filter { it in 'A'..'Z' || it in '0'..'9' || it == '<' || it == '\n' }
        // Blank lines are removed. A lone remaining line is split by its length, so one
        // 88-character line becomes two 44-character lines.
        val lines = zone.lines().filter { it.isNotEmpty() }.let { if (it.size == 1) it[0].chunkedLines() else it }
        val parser: Builder = when {
            lines.size == 3 && lines.all { it.length == 30 } -> Td1Parser()
            // This sits after the TD1 case, so every later branch can rely on exactly two lines.
            lines.size != 2 -> return null
            // Both passports and type-A visas use 44-character lines, so only a V as the first
            // character selects the visa parser.
            lines.all { it.length == 44 } -> if (lines[0][0] == 'V') MrvaParser() else MrzParser()
            lines.all { it.length == 36 } -> when {
                lines[0][0] == 'V' -> MrvbParser()
                // The V test runs first, so this branch only sees 36-character lines that start
                // with IDFRA and not with V.
                lines[0].startsWith("IDFRA") -> mrz2.FrenchIdParser()
                else -> Td2Parser()
            }
            else -> return null
        }
        // Any exception a parser throws becomes null, so malformed lines never reach parse's
        // caller as a throw.
        return try {
            parser.build(lines, ParseOptions())
        } catch (e: Exception) {
            null
        }
    }

    private fun String.chunkedLines(): List<String> = when (length) {
        90 -> chunked(30)
        88 -> chunked(44)
        72 -> chunked(36)
        else -> listOf(this)
    }
}
