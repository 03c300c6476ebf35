// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): the formats a scanner looks for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {

    class Builder {
        private val formats = mutableSetOf<Int>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int) = apply { formats += format; formats += moreFormats.toList() }

        /** Reports barcodes whose content can't be read too; here a barcode is only found when it is read. */
        fun enableAllPotentialBarcodes() = this

        fun build() = BarcodeScannerOptions(formats.toSet())
    }
}
