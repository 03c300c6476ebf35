/*
 * Holds one data value and its color, with mutable arc, scale and percentage fields.
 */
package uz.maroqand.asakamobile.widget

import androidx.annotation.ColorInt

data class Slice(
    val dataPoint: Float,
    @ColorInt
    val color: Int,
    var arc: Arc? = null,
    var scaledValue: Float? = 0f,
    var percentage: Int? = null
)
