/*
 * Compression step that re-encodes an image into one fixed bitmap format at full quality, and
 * counts as done once the file already has that format.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imaging.getCompressFormat
import imaging.rotateByExif
import imaging.saveBitmap
import java.io.File

internal class FormatConstraint(
	private val format: Bitmap.CompressFormat
) : CompressionStep {
	
	override fun compress(imageFile: File): File {
		// The bitmap is turned upright from its EXIF data before saving.
		val bitmap = rotateByExif(imageFile, BitmapFactory.decodeFile(imageFile.absolutePath))
		return saveBitmap(100, format, bitmap, imageFile)
	}
	
	override fun isCompressed(imageFile: File): Boolean {
		return format == imageFile.getCompressFormat()
	}
}
