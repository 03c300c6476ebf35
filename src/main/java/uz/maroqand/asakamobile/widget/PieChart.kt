/*
 * Lays out chart slices on a circle. build() sums all data points and gives each slice its sweep,
 * percentage and arc, placing them one after another from startDegree. It returns the chart itself
 * so it can be chained.
 */
package uz.maroqand.asakamobile.widget

import kotlin.math.roundToInt

/**
 * The slices of a ring chart laid out on the circle: build() gives each slice its share of 360
 * degrees (less the padding between slices), its arc and its percentage.
 *
 * @param strokeSize width in pixels of the line drawn between neighbouring slices
 * @param startDegree where the first slice starts, clockwise from three o'clock
 * @param padding degrees left empty between neighbouring slices
 * @param dotSize thickness of the ring in pixels; 0 keeps the chart view's own stroke size
 */
class PieChart(
    val slices: List<Slice>,
    val strokeSize: Float = 2f,
    val startDegree: Float = -90f,
    val padding: Float = 2f,
    val dotSize: Float = 0f
) {

    fun build(): PieChart {
        val total = slices.sumOf { it.dataPoint.toDouble() }.toFloat()
        // Gaps are reserved only between two or more slices: with 4 slices and padding 2, 8
        // degrees stay empty and 352 are shared out, while a single slice gets the full 360.
        val gaps = if (slices.size > 1) padding * slices.size else 0f
        val available = 360f - gaps
        var start = startDegree
        for (slice in slices) {
            // A total of zero gives every slice a zero sweep and 0 percent.
            val share = if (total > 0f) slice.dataPoint / total else 0f
            val sweep = share * available
            slice.scaledValue = sweep
            // Each percentage is rounded on its own: three equal slices show 33 each.
            slice.percentage = (share * 100).roundToInt()
            slice.arc = Arc(start, sweep)
            // The next slice starts after this sweep plus the padding; with one slice no padding
            // is added.
            start += sweep + if (slices.size > 1) padding else 0f
        }
        return this
    }
}
