// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): a barcode found in a frame, with
// the formats the code asks for (ML Kit's values).
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?) {
    companion object {
        const val FORMAT_QR_CODE = 256
        const val FORMAT_AZTEC = 4096
    }
}
