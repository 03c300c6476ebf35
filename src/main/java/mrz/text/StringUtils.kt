/*
 * Helpers the parsers use to replace Patterns.angleBrackets matches with spaces, split name blocks
 * and read single digits.
 */
package mrz.text

fun collapseSpaces(s: String) = s.replace(Patterns.angleBrackets, " ").trim()

fun splitNames(s: String, r: IntRange): Pair<String, String> {
    val parts = s.substring(r).split("<<")
    return Pair(
            collapseSpaces(parts.getOrElse(0, { "" })),
            collapseSpaces(parts.getOrElse(1, { "" }))
    )
}

/**
 * Blank or non-numeric text yields 0 instead of throwing.
 */
fun parseIntRange(s: String, r: IntRange) = collapseSpaces(s.substring(r)).toIntOrNull() ?: 0
