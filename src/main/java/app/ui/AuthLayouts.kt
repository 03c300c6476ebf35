/*
 * Builds the document-type chooser views in code, with no XML layout. buildOptionView makes one
 * padded, touch-highlighted text row. buildDocumentTypeLayout stacks a localized bold title and
 * three rows the caller has already made, with thin dividers between them, inside a white card
 * with rounded corners, held in a transparent padded container. Each row passed in must not
 * already have a parent, since ViewGroup.addView throws for a view that is attached elsewhere.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import app.settings.SdkConfig.locale
import app.ui2.dpToPx
import app.ui2.createTextView
import app.util.LayoutParamsFactory.createMarginParams
import app.util.LayoutParamsFactory.resolveSize
import uz.myid.android.sdk.R
import uz.myid.android.sdk.presentation.auth.AuthScreen

fun buildDocumentTypeLayout(
    context: AuthScreen,
    tvIdCard: TextView,
    tvPassport: TextView,
    tvDriverLicense: TextView
): LinearLayout {
    val mainContainer = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            resolveSize(context, MATCH_PARENT),
            resolveSize(context, MATCH_PARENT)
        )
        // The transparent outer container with 16dp padding on all sides leaves a gap around the
        // white card.
        background = ColorDrawable(Color.TRANSPARENT)
        setPadding(
            context.dpToPx(16),
            context.dpToPx(16),
            context.dpToPx(16),
            context.dpToPx(16)
        )
    }

    val linearLayoutCompat = LinearLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            resolveSize(context, MATCH_PARENT),
            resolveSize(context, MATCH_PARENT)
        )
        // White rectangle with 12dp corner radius forming the card behind the title and rows.
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.dpToPx(12).toFloat()
            setColor(Color.WHITE)
        }
        orientation = LinearLayout.VERTICAL
        // Only the bottom gets padding; the title's own 20dp top padding spaces the top.
        setPadding(
            0,
            0,
            0,
            context.dpToPx(12)
        )
    }

    // Two separate divider views are needed because a view can have only one parent. Each is 1
    // high with side margins of 20, as passed to createMarginParams.
    val divider1 = View(context).apply {
        setBackgroundColor(dividerColor)
        layoutParams = createMarginParams(
            context,
            MATCH_PARENT, 1,
            20, 0, 20, 0
        )
    }

    val divider2 = View(context).apply {
        setBackgroundColor(dividerColor)
        layoutParams = createMarginParams(
            context,
            MATCH_PARENT, 1,
            20, 0, 20, 0
        )
    }

    with(linearLayoutCompat) {
        // Clears any children first, so the card holds exactly the title, rows and dividers added
        // below.
        removeAllViews()

        addView(context.createTextView().apply {
            layoutParams = createMarginParams(
                context,
                MATCH_PARENT, WRAP_CONTENT,
                0, 0, 0, 0
            )
            typeface = ResourcesCompat.getFont(context, R.font.myid_bold)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                context.dpToPx(20),
                context.dpToPx(20),
                context.dpToPx(20),
                context.dpToPx(8)
            )

            // Title language: English for "en", Russian for "ru", Uzbek for anything else.
            text = when (locale.language) {
                "en" -> "Choose the document type"
                "ru" -> "Выберите тип документа"
                else -> "Hujjat turini tanlang"
            }

            textSize = 18f
        })

        // The add order fixes the on-screen order: ID card, divider, passport, divider, driver
        // license.
        addView(tvIdCard)
        addView(divider1)
        addView(tvPassport)
        addView(divider2)
        addView(tvDriverLicense)
    }

    with(mainContainer) {
        removeAllViews()
        addView(linearLayoutCompat)
    }

    return mainContainer
}

fun buildOptionView(context: AuthScreen): TextView {
    val tv = context.createTextView().apply {
        layoutParams = createMarginParams(
            context,
            MATCH_PARENT, WRAP_CONTENT,
            0, 0, 0, 0
        )
        gravity = Gravity.CENTER_VERTICAL
    }

    // Resolves the theme's selectableItemBackground, with references followed, so rows show the
    // platform's touch feedback.
    val outValue = TypedValue()
    tv.context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground, outValue, true
    )

    // A resolved resource id is used as a drawable background. Otherwise the attribute's raw data
    // is used as a colour. An unresolved attribute leaves data at 0, which gives a transparent
    // background.
    when {
        outValue.resourceId != 0 -> tv.setBackgroundResource(outValue.resourceId)
        else -> tv.setBackgroundColor(outValue.data)
    }

    // Rows get 20dp horizontal and 16dp vertical padding, with dpToPx resolved on the screen.
    with(context) {
        tv.setPadding(
            dpToPx(20),
            dpToPx(16),
            dpToPx(20),
            dpToPx(16)
        )
    }

    return tv
}

/**
 * Parsed once when first used and shared by every divider.
 */
internal val dividerColor = "#EEEEEE".toColorInt()
