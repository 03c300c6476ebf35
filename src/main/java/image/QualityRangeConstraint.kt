/*
 * Compression step that re-encodes an image at falling quality until the file is at most maxSize
 * bytes, 1 MiB by default, or maxAttempts passes have run.
 */
package image

import android.graphics.BitmapFactory
import imaging.getCompressFormat
import imaging.rotateByExif
import imaging.saveBitmap
import java.io.File

internal class QualityRangeConstraint(
	private val qualityStep: Int,
	private val maxAttempts: Int,
	private val maxSize: Long = 1024 * 1024
) : CompressionStep {
	
	private var attempts: Int = 0
	
	override fun compress(imageFile: File): File {
		attempts += 1
		// Quality drops by qualityStep per attempt, but never below 10
		val newQuality = 100 - attempts * qualityStep
		// With qualityStep 30, successive attempts save at 70, 40, 10, then 10 again.
		val quality = if (newQuality < 10) 10 else newQuality
		val bitmap = rotateByExif(imageFile, BitmapFactory.decodeFile(imageFile.absolutePath))
		return saveBitmap(quality, imageFile.getCompressFormat(), bitmap, imageFile)
	}
	
	override fun isCompressed(imageFile: File): Boolean {
		return imageFile.length() <= maxSize || attempts >= maxAttempts
	}
}
