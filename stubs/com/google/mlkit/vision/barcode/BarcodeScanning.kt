// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), whose scanner needs Android's
// native libraries: see BarcodeScanner.
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}
