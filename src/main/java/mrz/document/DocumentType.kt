package mrz.document

/** The document kinds resolveType tells apart from the document code. */
enum class DocumentType { Passport, CrewMember, Migrant, TypeI, TypeA, TypeC, TypeV }
