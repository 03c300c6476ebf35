/*
 * isCompressed tests the file; compress returns a new or rewritten file.
 */
package image

import java.io.File

/** One constraint of a compression run: rewrites the file until it holds. */
interface CompressionStep {
	fun compress(imageFile: File): File

	fun isCompressed(imageFile: File): Boolean
}
