/*
 * Compression step that downsamples an image by a power-of-two factor toward maxWidth and
 * maxHeight, then saves it upright at quality 100. compress and isCompressed run the same
 * bounds-only calculation, and the file counts as done when that calculation would pick no
 * downsampling.
 */
package image

import android.graphics.BitmapFactory
import imaging.getCompressFormat
import imaging.rotateByExif
import imaging.saveBitmap
import java.io.File

internal class SizeConstraint(
	private val maxWidth: Int,
	private val maxHeight: Int
) : CompressionStep {
	
	override fun compress(imageFile: File): File {
		val bitmap = BitmapFactory.Options().run {
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			inJustDecodeBounds = true
			BitmapFactory.decodeFile(imageFile.absolutePath, this)
			val (height: Int, width: Int) = outHeight to outWidth
			var inSampleSize = 1
			if (height > maxHeight || width > maxWidth) {
				val halfHeight: Int = height / 2
				val halfWidth: Int = width / 2
				// Doubles the sample size while the halved image still exceeds the bounds
				while (halfHeight / inSampleSize >= maxHeight
					&& halfWidth / inSampleSize >= maxWidth
				) {
					// Example: 4000x3000 with bounds 1000x1000 gives halves 2000 and 1500; at
					// factor 2 the height half is 750, below 1000, so decoding uses 2 and yields
					// 2000x1500.
					inSampleSize *= 2
				}
			}
			this.inSampleSize = inSampleSize
			inJustDecodeBounds = false
			BitmapFactory.decodeFile(imageFile.absolutePath, this)
		}
		return saveBitmap(100, imageFile.getCompressFormat(), rotateByExif(imageFile, bitmap), imageFile)
	}
	
	override fun isCompressed(imageFile: File): Boolean {
		return BitmapFactory.Options().run {
			inJustDecodeBounds = true
			BitmapFactory.decodeFile(imageFile.absolutePath, this)
			val (height: Int, width: Int) = outHeight to outWidth
			var inSampleSize = 1
			if (height > maxHeight || width > maxWidth) {
				val halfHeight: Int = height / 2
				val halfWidth: Int = width / 2
				while (halfHeight / inSampleSize >= maxHeight
					&& halfWidth / inSampleSize >= maxWidth
				) {
					inSampleSize *= 2
				}
			}
			inSampleSize <= 1
		}
	}
}
