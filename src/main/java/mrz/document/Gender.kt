/*
 * Gender of a parsed document, with Unknown when neither male nor female was read.
 */
package mrz.document

enum class Gender { Male, Female, Unknown }
