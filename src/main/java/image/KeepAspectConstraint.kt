/*
 * Compression step that re-saves an image once, upright and at quality 100 in its own format,
 * without resizing.
 */
package image

import android.graphics.BitmapFactory
import imaging.getCompressFormat
import imaging.rotateByExif
import imaging.saveBitmap
import java.io.File

internal class KeepAspectConstraint : CompressionStep {
	
	private val quality = 100
	private var compressed = false
	
	override fun compress(imageFile: File): File {
		val bitmap = rotateByExif(imageFile, BitmapFactory.decodeFile(imageFile.absolutePath))
		val result = saveBitmap(quality, imageFile.getCompressFormat(), bitmap, imageFile)
		compressed = true
		return result
	}
	
	override fun isCompressed(imageFile: File): Boolean {
		// Ignores the file: this is true only after compress has run on this instance.
		return compressed
	}
}
