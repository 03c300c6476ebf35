/*
 * Converts Uzbek Cyrillic text to Latin one character at a time, looking each letter up in a
 * single lowercase table and restoring the capital afterwards.
 */
package uz.maroqand.asakamobile.util

/**
 * Uzbek Cyrillic to Uzbek Latin, letter by letter; other characters stay as they are.
 */
class Transliterator {

    fun convertCyrlToLatin(text: String): String {
        val out = StringBuilder(text.length)
        for (char in text) {
            // The lookup uses the lowercase form so one table serves both cases; anything not in
            // the table, such as Latin letters, digits or punctuation, gets null and is copied
            // through unchanged.
            val latin = LETTERS[char.lowercaseChar()]
            when {
                latin == null -> out.append(char)
                // Only the first character of the result is capitalised, so "Ш" gives "Sh" and "Ў"
                // gives "O'", not "SH" or "O'" with a changed apostrophe.
                char.isUpperCase() -> out.append(latin.replaceFirstChar { it.uppercaseChar() })
                else -> out.append(latin)
            }
        }
        return out.toString()
    }

    private companion object {
        val LETTERS = mapOf(
            'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "yo", 'ж' to "j",
            'з' to "z", 'и' to "i", 'й' to "y", 'к' to "k", 'л' to "l", 'м' to "m", 'н' to "n", 'о' to "o",
            'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t", 'у' to "u", 'ф' to "f", 'х' to "x", 'ц' to "ts",
            'ч' to "ch", 'ш' to "sh", 'щ' to "sh", 'ъ' to "'", 'ы' to "i", 'ь' to "", 'э' to "e", 'ю' to "yu",
            'я' to "ya", 'ў' to "o'", 'қ' to "q", 'ғ' to "g'", 'ҳ' to "h"
        )
    }
}
