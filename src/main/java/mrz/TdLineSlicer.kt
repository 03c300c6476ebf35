/*
 * Given (1, 0..8), it returns the first nine characters of the second line.
 */
package mrz

/** Cuts the given column range out of the given line. */
class TdLineSlicer(private val lines: List<String>) : (Pair<Int, IntRange>) -> CharSequence {
    override fun invoke(part: Pair<Int, IntRange>): CharSequence = lines[part.first].substring(part.second)
}
