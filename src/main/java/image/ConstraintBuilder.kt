/*
 * Callers append steps to the mutable list; nothing here removes or sorts them.
 */
package image

/** Collects the constraints of one compression run, applied in the order they are added. */
class ConstraintBuilder {
	val constraints = mutableListOf<CompressionStep>()
}
