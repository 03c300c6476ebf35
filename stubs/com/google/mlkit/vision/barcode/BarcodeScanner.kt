// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning), whose scanner needs Android's
// native libraries: it reads the QR or Aztec code that the frame holds with ZXing (com.google.zxing:core).
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class BarcodeScanner internal constructor(options: BarcodeScannerOptions) : AutoCloseable {

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to options.formats.mapNotNull(FORMATS::get), DecodeHintType.TRY_HARDER to true))
    }

    fun process(image: InputImage): Task<List<Barcode>> {
        val bitmap = image.bitmapInternal ?: return Tasks.forResult(emptyList())
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            // Decodes at most one code per frame, while ML Kit returns every barcode it finds.
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
            Tasks.forResult(listOf(Barcode(result.text)))
        } catch (e: ReaderException) {
            Tasks.forResult(emptyList())
        }
    }

    override fun close() {}

    private companion object {
        /**
         * Only these two formats reach ZXing, so other ML Kit formats are never looked for here.
         */
        val FORMATS = mapOf(Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC)
    }
}
