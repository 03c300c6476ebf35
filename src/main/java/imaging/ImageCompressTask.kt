/*
 * The caller's lambda fills a fresh ConstraintBuilder on each invocation, so a second run starts
 * again from the original file.
 */
package imaging

import android.content.Context
import image.ConstraintBuilder
import java.io.File

/**
 * Compresses a copy of the image file in the cache folder: each constraint, in order, rewrites the copy until
 * it is satisfied. Returns the copy.
 */
class ImageCompressTask(
	private val constraints: (ConstraintBuilder) -> Unit,
	private val context: Context,
	private val imageFile: File
) {
	suspend operator fun invoke(): File {
		// Targets cacheDir/compressor under the same name; copyTo creates the missing folder, and
		// overwrite replaces an earlier copy.
		var result = imageFile.copyTo(File(File(context.cacheDir, "compressor"), imageFile.name), overwrite = true)
		for (constraint in ConstraintBuilder().apply(constraints).constraints) {
			// Each step works on the previous step's result, and compress may hand back a file
			// with a different name.
			while (!constraint.isCompressed(result)) {
				result = constraint.compress(result)
			}
		}
		return result
	}
}
