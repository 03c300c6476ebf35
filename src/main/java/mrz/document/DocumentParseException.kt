package mrz.document

/** Thrown when a zone can't be read as a document. */
class DocumentParseException : Exception("Not a readable machine-readable zone")
