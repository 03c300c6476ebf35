/*
 * Maps the two-character code to a DocumentType, first by whole trimmed codes and then by the
 * first letter. For example, "ID" resolves to TypeI, and any unknown letter throws
 * DocumentParseException.
 */
package mrz.document

import mrz.text.collapseSpaces

fun resolveType(mrz: String): DocumentType {
    when(collapseSpaces(mrz)) {
        "IP" -> return DocumentType.Passport
        "AC" -> return DocumentType.CrewMember
        "TD", "ME" -> return DocumentType.Migrant
        else -> {}
    }

    val first = mrz[0]
    return when (first) {
        'T', 'P' -> DocumentType.Passport
        'I' -> DocumentType.TypeI
        'A' -> DocumentType.TypeA
        'C' -> DocumentType.TypeC
        'R' -> DocumentType.Migrant
        'V' -> DocumentType.TypeV
        else -> {
            throw DocumentParseException()
        }
    }
}
