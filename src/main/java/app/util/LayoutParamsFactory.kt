/*
 * Builds FrameLayout and LinearLayout params from sizes and margins given in dp, converting them
 * to pixels with DimensionUtils.dpToPx. Every size goes through resolveSize, so negative constants
 * such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) reach the params unchanged, while 0 and positive
 * values are scaled. The top-level Context extension forwards to createMarginParams with the same
 * zero-margin defaults.
 */
package app.util

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import app.ui2.DimensionUtils

object LayoutParamsFactory {

    fun createMatchParentParams(context: Context): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            resolveSize(context, ViewGroup.LayoutParams.MATCH_PARENT),
            resolveSize(context, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }

    fun createWeightedParams(context: Context, width: Int, height: Int): LinearLayout.LayoutParams {
        // A weight of 1 shares the parent LinearLayout's spare space with equally weighted
        // siblings. All four margins are 0 dp.
        return LinearLayout.LayoutParams(resolveSize(context, width), resolveSize(context, height), 1f).apply {
            setMargins(DimensionUtils.dpToPx(context, 0), DimensionUtils.dpToPx(context, 0), DimensionUtils.dpToPx(context, 0), DimensionUtils.dpToPx(context, 0))
        }
    }

    fun createMarginParams(
        context: Context,
        width: Int,
        height: Int,
        marginStart: Int = 0,
        marginTop: Int = 0,
        marginEnd: Int = 0,
        marginBottom: Int = 0
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(resolveSize(context, width), resolveSize(context, height)).apply {
            // Margins skip resolveSize, so a negative margin is passed to dpToPx as it stands.
            setMargins(
                DimensionUtils.dpToPx(context, marginStart),
                DimensionUtils.dpToPx(context, marginTop),
                DimensionUtils.dpToPx(context, marginEnd),
                DimensionUtils.dpToPx(context, marginBottom)
            )
        }
    }

    // Converts non-negative sizes from dp to px; negative values are special sizes like MATCH_PARENT
    fun resolveSize(context: Context, size: Int): Int {
        return if (size >= 0) DimensionUtils.dpToPx(context, size) else size
    }
}

/** createMarginParams in the extension form that the views call, margins in dp. */
internal fun Context.createMarginParams(
    width: Int,
    height: Int,
    marginStart: Int = 0,
    marginTop: Int = 0,
    marginEnd: Int = 0,
    marginBottom: Int = 0
) = LayoutParamsFactory.createMarginParams(this, width, height, marginStart, marginTop, marginEnd, marginBottom)
