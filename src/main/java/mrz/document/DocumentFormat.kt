package mrz.document

/** The zone layouts the parsers read. */
enum class DocumentFormat { TD1, TD2, TD3, MRVA, MRVB, FRENCH_ID }
