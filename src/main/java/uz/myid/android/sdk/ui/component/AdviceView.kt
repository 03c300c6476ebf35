/*
 * Builds a white, scrolling advice screen. At the top are an image and a title. Below them is a
 * raised, rounded card with a guide text, three text lines and two buttons. Under the card is a
 * row with a tinted call icon, a thin divider and a message. Every child view comes from a lazy
 * property whose factory receives this view. Each constructor touches all of them, so they are all
 * created during construction and stay reachable through the public properties afterwards. The
 * three constructors repeat the same build sequence, so a layout change has to be made in all
 * three.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import app.ui.overlay.AdviceBodyFactory
import app.ui.overlay.AdviceBoldTextFactory
import app.ui.overlay.AdviceContainerFactory
import app.ui.overlay.AdviceHeaderFactory
import app.ui.overlay.AdviceImageFactory
import app.ui.overlay.AdviceRetryButtonFactory
import app.ui.overlay.AdviceSubtitleFactory
import app.ui.overlay.AdviceTextFactory
import app.ui.overlay.AdviceTitleFactory
import app.ui.overlay.ExitButtonFactory
import app.ui.overlay.PrimaryButtonView

import app.ui2.DimensionUtils
import app.util.LayoutParamsFactory

import uz.myid.android.sdk.R

/**
 * NestedScrollView accepts only one direct child, so all content is grouped under a single
 * rootLayout, and that is the only view added to this.
 */
class AdviceView : NestedScrollView {

    /**
     * Each factory object is the lazy initializer: it runs on first access, and later reads return
     * the same instance. A view can have only one parent, so each property is added to a layout
     * exactly once per constructor.
     */
    val adviceImage: ImageView by lazy(AdviceImageFactory(this))
    val adviceTitle: TextView by lazy(AdviceTitleFactory(this))
    val adviceGuide: TextView by lazy(AdviceBoldTextFactory(this))

    val adviceFirst: TextView by lazy(AdviceHeaderFactory(this))
    val adviceSecond: TextView by lazy(AdviceSubtitleFactory(this))
    val adviceThird: TextView by lazy(AdviceBodyFactory(this))
    val buttonTryAgain: PrimaryButtonView by lazy(AdviceRetryButtonFactory(this))
    val buttonExit: PrimaryButtonView by lazy(ExitButtonFactory(this))

    /**
     * The factory creates this container, and each constructor then fills it with the call icon,
     * the divider and callMessage, in that order.
     */
    val callLayout: LinearLayout by lazy(AdviceContainerFactory(this))

    val callMessage: TextView by lazy(AdviceTextFactory(this))

    /**
     * Constructor used when the view is created from code. It sets the white background and builds
     * the whole hierarchy.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        // Clears any children so that the rootLayout added at the end is the scroll view's only
        // child.
        this.removeAllViews()

        val contentLayout = LinearLayout(context).apply {
            // The -1 and -2 arguments equal ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT,
            // and marginTop = 24 separates the card from the title above it.
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2, marginTop = 24)
            background = DimensionUtils.roundedBackground(context, 16)
            // The rounded background together with this elevation gives the card its raised look;
            // rootLayout's clipToPadding setting keeps the shadow visible.
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL

            // setPadding takes left, top, right and bottom, so the card gets 16 on both sides and
            // 20 above and below, each value passed through DimensionUtils.dpToPx.
            setPadding(
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20),
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20)
            )

        }
        // A vertical LinearLayout stacks children in the order they are added: guide, first,
        // second and third advice lines, retry button, then exit button.
        contentLayout.addView(adviceGuide)
        contentLayout.addView(adviceFirst)
        contentLayout.addView(adviceSecond)
        contentLayout.addView(adviceThird)
        contentLayout.addView(buttonTryAgain)
        contentLayout.addView(buttonExit)

        // The icon uses -2 for both dimensions, wrapping the drawable.
        val callIcon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(
                context,
                -2,
                -2
            )
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            // setColorFilter recolors the drawable's own pixels with myidColorPrimary, so the icon
            // matches the divider below.
            this.setColorFilter(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        val callDivider = View(context).apply {
            // The divider is a plain View given the arguments 1 and -1 and a start margin of 12,
            // which separates it from the icon.
            layoutParams =
                LayoutParamsFactory.createMarginParams(context, 1, -1, marginStart = 12)
            setBackgroundColor(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        // Adding in this order puts the icon first, then the divider, then callMessage inside
        // callLayout.
        callLayout.addView(callIcon)
        callLayout.addView(callDivider)
        callLayout.addView(callMessage)

        val rootLayout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2)
            // With clipToPadding off, children may draw into the 20 padding, so the card's
            // elevation shadow is not cut off at the padding edge.
            clipToPadding = false
            // Centres any child narrower than the full width, such as the image.
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = DimensionUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
        }

        // Final top-to-bottom order: image, title, card, call row.
        rootLayout.addView(adviceImage)
        rootLayout.addView(adviceTitle)
        rootLayout.addView(contentLayout)
        rootLayout.addView(callLayout)
        // The only addView on the scroll view itself, which keeps it to a single child.
        this.addView(rootLayout)

    }

    /**
     * Constructor used for XML inflation with attributes; its body matches the code-only
     * constructor step for step.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        this.removeAllViews()

        val contentLayout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2, marginTop = 24)
            background = DimensionUtils.roundedBackground(context, 16)
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL

            setPadding(
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20),
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20)
            )

        }
        contentLayout.addView(adviceGuide)
        contentLayout.addView(adviceFirst)
        contentLayout.addView(adviceSecond)
        contentLayout.addView(adviceThird)
        contentLayout.addView(buttonTryAgain)
        contentLayout.addView(buttonExit)

        val callIcon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(
                context,
                -2,
                -2
            )
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            this.setColorFilter(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        val callDivider = View(context).apply {
            layoutParams =
                LayoutParamsFactory.createMarginParams(context, 1, -1, marginStart = 12)
            setBackgroundColor(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        callLayout.addView(callIcon)
        callLayout.addView(callDivider)
        callLayout.addView(callMessage)

        val rootLayout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2)
            clipToPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = DimensionUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
        }

        rootLayout.addView(adviceImage)
        rootLayout.addView(adviceTitle)
        rootLayout.addView(contentLayout)
        rootLayout.addView(callLayout)
        this.addView(rootLayout)

    }

    /**
     * Three-argument variant that also forwards defStyleAttr to NestedScrollView; it builds the
     * same hierarchy.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        this.removeAllViews()

        val contentLayout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2, marginTop = 24)
            background = DimensionUtils.roundedBackground(context, 16)
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL

            setPadding(
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20),
                DimensionUtils.dpToPx(context, 16),
                DimensionUtils.dpToPx(context, 20)
            )

        }
        contentLayout.addView(adviceGuide)
        contentLayout.addView(adviceFirst)
        contentLayout.addView(adviceSecond)
        contentLayout.addView(adviceThird)
        contentLayout.addView(buttonTryAgain)
        contentLayout.addView(buttonExit)

        val callIcon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(
                context,
                -2,
                -2
            )
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            this.setColorFilter(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        val callDivider = View(context).apply {
            layoutParams =
                LayoutParamsFactory.createMarginParams(context, 1, -1, marginStart = 12)
            setBackgroundColor(DimensionUtils.getColor(context,R.color.myidColorPrimary))
        }

        callLayout.addView(callIcon)
        callLayout.addView(callDivider)
        callLayout.addView(callMessage)

        val rootLayout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createMarginParams(context, -1, -2)
            clipToPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = DimensionUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
        }

        rootLayout.addView(adviceImage)
        rootLayout.addView(adviceTitle)
        rootLayout.addView(contentLayout)
        rootLayout.addView(callLayout)
        this.addView(rootLayout)

    }
}
