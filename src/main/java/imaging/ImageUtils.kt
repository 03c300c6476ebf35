/*
 * Chooses a format from a file's extension, turns a decoded bitmap upright from its EXIF
 * orientation, and writes a bitmap back to disk. saveBitmap names files the way getCompressFormat
 * reads them, so a written file maps back to the same format.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File

/** The format that the file's extension names: PNG, WEBP, or else JPEG. */
fun File.getCompressFormat(): Bitmap.CompressFormat = when (extension.lowercase()) {
	"png" -> Bitmap.CompressFormat.PNG
	"webp" -> Bitmap.CompressFormat.WEBP
	else -> Bitmap.CompressFormat.JPEG
}

/** The bitmap turned upright by the orientation that the file's EXIF data records. */
fun rotateByExif(imageFile: File, bitmap: Bitmap): Bitmap {
	// Missing or unlisted orientations, mirrored ones included, return the bitmap untouched; only
	// 90, 180 and 270 rotate.
	val degrees = when (ExifInterface(imageFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
		ExifInterface.ORIENTATION_ROTATE_90 -> 90f
		ExifInterface.ORIENTATION_ROTATE_180 -> 180f
		ExifInterface.ORIENTATION_ROTATE_270 -> 270f
		else -> return bitmap
	}
	// Builds a new bitmap rotated by the matrix, with filtering on; at 90 or 270 width and height
	// swap, so 4000x3000 becomes 3000x4000.
	return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
}

/**
 * Writes the bitmap in the given format and quality, next to the image file under the format's extension, and
 * deletes the old file when the name changed. Returns the written file.
 */
fun saveBitmap(quality: Int, format: Bitmap.CompressFormat, bitmap: Bitmap, imageFile: File): File {
	// Any format other than PNG or JPEG, the WEBP variants included, is saved with a .webp
	// extension.
	val extension = when (format) {
		Bitmap.CompressFormat.PNG -> "png"
		Bitmap.CompressFormat.JPEG -> "jpg"
		else -> "webp"
	}
	val result = File(imageFile.parentFile, "${imageFile.nameWithoutExtension}.$extension")
	result.outputStream().use { bitmap.compress(format, quality, it) }
	// Compares paths so a file written under its own name is kept; photo.jpeg saved as JPEG
	// becomes photo.jpg, and photo.jpeg is deleted.
	if (result.absolutePath != imageFile.absolutePath) imageFile.delete()
	return result
}
