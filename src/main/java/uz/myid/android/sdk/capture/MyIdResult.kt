/*
 * Immutable capture outcome in which the bitmap, code and comparison value are all nullable.
 */
package uz.myid.android.sdk.capture

import android.graphics.Bitmap

data class MyIdResult(
    val bitmap: Bitmap? = null,
    val code: String? = null,
    val comparison: Double? = null,
)
