/*
 * Builds the authentication screen's view tree in code rather than from an XML layout.
 * buildLoginLayout takes input fields, a checkbox, a button and a footer that were created
 * elsewhere. It places them in a white vertical column: a scrolling area with a back button, a
 * logo, a localized title and those inputs, then the footer below. buildNonResidentCheckbox makes
 * a styled checkbox that starts hidden, meant to be passed back into buildLoginLayout. Visible
 * texts are chosen from SdkConfig.locale's language code.
 */
package app.auth

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import app.settings.SdkConfig
import app.ui.overlay.AuthFieldView
import app.ui.overlay.PrimaryButtonView
import app.ui2.createTextView
import app.ui2.dpToPx
import app.ui2.setOnDebouncedClickListener
import app.util.LayoutParamsFactory.createMarginParams
import app.util.LayoutParamsFactory.createWeightedParams
import app.util.LayoutParamsFactory.resolveSize
import uz.myid.android.sdk.R
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.ui.component.PoweredByView

/**
 * Stateless helpers, so each call creates new views. The views passed in must not already have a
 * parent, because Android's addView throws for a child that is still attached elsewhere.
 */
internal object AuthViews {
    fun buildLoginLayout(
        context: Context,
        inputPassport: AuthFieldView,
        inputDate: AuthFieldView,
        noResidentCheckbox: CheckBox,
        buttonContinue: PrimaryButtonView,
        poweredByView: PoweredByView,
        onBackAction: FinishScreenAction
    ): LinearLayout {
        // The root column holds the scroll area first and poweredByView last, so the footer stays
        // outside the scrolling content.
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(resolveSize(context, MATCH_PARENT), resolveSize(context, MATCH_PARENT))
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)

            removeAllViews()
            addView(NestedScrollView(context).apply {
                // A zero height in a vertical LinearLayout gets space only through a layout
                // weight, so the scroll area's size depends on the weight createWeightedParams
                // sets.
                layoutParams = createWeightedParams(context, MATCH_PARENT, 0)
                removeAllViews()
                addView(LinearLayout(context).apply {
                    layoutParams = createMarginParams(context, MATCH_PARENT, MATCH_PARENT)
                    gravity = Gravity.CENTER_HORIZONTAL
                    orientation = LinearLayout.VERTICAL
                    // Back button at the start edge: it scales on press through the state list
                    // animator and is tinted black on a transparent background. Clicks run
                    // onBackAction through a debounced listener.
                    addView(ImageButton(context).apply {
                        layoutParams = createMarginParams(context, 56, 56).apply { gravity = Gravity.START }
                        stateListAnimator =
                            AnimatorInflater.loadStateListAnimator(context, R.animator.myid_scale_animator)
                        setBackgroundColor(Color.TRANSPARENT)
                        setImageResource(R.drawable.myid_icon_arrow_back)
                        setColorFilter(Color.BLACK)
                        setOnDebouncedClickListener(onBackAction)
                    })
                    addView(ImageView(context).apply {
                        // Logo box of 240 by 60 dp converted to pixels, with 24 dp margins on
                        // every side; adjustViewBounds lets the image keep its aspect ratio inside
                        // it.
                        layoutParams = LinearLayout.LayoutParams(context.dpToPx(240), context.dpToPx(60)).apply {
                            setMargins(context.dpToPx(24), context.dpToPx(24), context.dpToPx(24), context.dpToPx(24))
                        }
                        adjustViewBounds = true
                        setBackgroundColor(Color.TRANSPARENT)
                        // Uses the organization logo from SdkConfig when one is set, otherwise the
                        // SDK's own logo resource.
                        setImageResource(SdkConfig.organizationDetails.logo ?: R.drawable.myid_logo)
                    })
                    addView(context.createTextView().apply {
                        layoutParams =
                            createMarginParams(context, MATCH_PARENT, WRAP_CONTENT, 24, 32, 24)
                        typeface = ResourcesCompat.getFont(this.context, R.font.myid_bold)
                        gravity = Gravity.CENTER_HORIZONTAL
                        // Title chosen by language code: English and Russian have their own
                        // strings, and any other language gets the default string.
                        text = when (SdkConfig.locale.language) {
                            "en" -> "Login or register"
                            "ru" -> "Вход или регистрация"
                            else -> "Kirish yoki ro'yxatdan o'tish"
                        }
                        textSize = 24f
                    })
                    // Children stack top to bottom in call order: passport field, date field,
                    // non-resident checkbox, continue button.
                    addView(inputPassport)
                    addView(inputDate)
                    addView(noResidentCheckbox)
                    addView(buttonContinue)
                })
            })
            addView(poweredByView)
        }
    }

    /**
     * AuthScreen serves as the Context for the view, the dp conversion and resource lookups.
     */
    fun buildNonResidentCheckbox(context: AuthScreen): CheckBox {
        return CheckBox(context).apply {
            layoutParams =
                createMarginParams(context, MATCH_PARENT, WRAP_CONTENT, 24, 20, 24)
            // Custom box drawable; the 12 dp start padding set below keeps the label clear of it.
            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.myid_shape_checkbox)
            typeface = ResourcesCompat.getFont(this.context, R.font.myid_regular)
            includeFontPadding = false
            isAllCaps = false
            text = when (SdkConfig.locale.language) {
                "en" -> "Non-resident"
                "ru" -> "Нерезидент"
                else -> "Norezident"
            }
            setTextColor(Color.BLACK)
            setPadding(context.dpToPx(12), 0, 0, 0)
            textSize = 16f
            // Starts GONE, taking no space in the column, so it shows only after a caller changes
            // its visibility.
            visibility = View.GONE
        }
    }
}
