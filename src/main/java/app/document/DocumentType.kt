package app.document

/** The document chosen in the dialog: the ID card's QR code, the passport's MRZ or the licence text. */
enum class DocumentType { ID_CARD, PASSPORT, DRIVER_LICENSE }
