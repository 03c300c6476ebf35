/*
 * Lays out a labelled input for the auth screen: a title, a row holding the input and a hidden
 * trailing image button, and a hidden helper line beneath. The children are lazy, but init reads
 * each one, so all are built at construction. Callers then attach a mask. The mask installs a
 * MaskWatcher as both the text and focus listener and reports edits through a ValueChangeAdapter
 * wrapping the given callback.
 */
package app.ui.overlay

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import affinity.AffinityStrategy
import app.auth.OnFieldFocusChange
import app.auth.OnFieldValueChange
import app.auth.ShowErrorDialogAction
import mask.MaskInputFilter
import mask.MaskWatcher
import app.settings.SdkConfig
import app.ui2.createRoundedDrawable
import app.ui2.stateListAnimator
import app.ui2.createTextView
import app.ui2.dpToPx
import app.ui2.color
import app.ui2.setOnDebouncedClickListener
import app.ui2.setVisible
import app.ui2.show
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.presentation.auth.AuthScreen

internal class AuthFieldView(private val context: AuthScreen) : LinearLayout(context) {

    /**
     * Focused and hovered states use the primary color. Any other state uses primary when visited
     * is true and GREY otherwise. The empty state set must stay last because it matches every
     * state.
     */
    fun stateColors(visited: Boolean) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_hovered), intArrayOf()),
        intArrayOf(
            context.color(R.color.myidColorPrimary),
            context.color(R.color.myidColorPrimary),
            if (visited) context.color(R.color.myidColorPrimary) else GREY
        )
    )

    /**
     * Only "ru" and "en" are matched; every other language code gets the else label.
     */
    private val tvTitle by lazy {
        context.createTextView().apply {
            layoutParams = context.createMarginParams(WRAP_CONTENT, WRAP_CONTENT)
            setTextColor(stateColors(false))
            text = when (SdkConfig.locale.language) {
                "ru" -> "Дата рождения"
                "en" -> "Date of birth"
                else -> "Tug'ilgan kun"
            }
            textSize = 14f
        }
    }

    private val inputView by lazy {
        StyledEditText(context).apply {
            // Width 0 with weight 1 lets the input take whatever row width the trailing button
            // leaves.
            layoutParams = LinearLayout.LayoutParams(0, context.dpToPx(56), 1f).apply {
                leftMargin = context.dpToPx(8)
                rightMargin = context.dpToPx(4)
            }
            inputType = InputType.TYPE_CLASS_NUMBER
            textSize = 16f
            setPadding(context.dpToPx(16), 0, context.dpToPx(12), 0)
            background = context.createRoundedDrawable(8).apply { setStroke(context.dpToPx(1), stateColors(false)) }
            isEnabled = true
            setFocusable(true)
            setFocusableInTouchMode(true)
            setBackgroundTintList(stateColors(false))
        }
    }

    private val tvHelper by lazy {
        context.createTextView().apply {
            layoutParams = context.createMarginParams(WRAP_CONTENT, WRAP_CONTENT, 8, 8)
            setTextColor(GREY)
            textSize = 13f
            visibility = GONE
        }
    }

    /**
     * Starts GONE; bindTrailingAction shows it and attaches the debounced click handler.
     */
    private val trailingButton by lazy {
        ImageButton(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(context.dpToPx(0), context.dpToPx(0), context.dpToPx(0), context.dpToPx(0))
            }
            background = null
            stateListAnimator = context.stateListAnimator()
            setImageResource(R.drawable.myid_icon_scanner)
            visibility = GONE
        }
    }

    private val inputLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = createBorderDrawable(false)
        }
    }

    /**
     * Adding children here forces each lazy view to build. The input and button go into the row
     * first, giving the vertical order: title, row, helper.
     */
    init {
        orientation = VERTICAL
        removeAllViews()
        inputLayout.addView(inputView)
        inputLayout.addView(trailingButton)
        addView(tvTitle)
        addView(inputLayout)
        addView(tvHelper)
    }

    /**
     * The stroke is dpToPx(2) when visited and dpToPx(1) otherwise, with colors from stateColors
     * for the same flag.
     */
    private fun createBorderDrawable(isVisited: Boolean): GradientDrawable = context.createRoundedDrawable(8).apply {
        setStroke(context.dpToPx(if (isVisited) 2 else 1), stateColors(isVisited))
    }


    fun setText(text: String) {
        // Wraps the string in a new Editable, so any mask watcher already attached as a text
        // listener sees the change.
        inputView.text = Editable.Factory.getInstance().newEditable(text)
    }

    /**
     * The pattern takes two digits, a fixed dot, two digits, a dot and four digits, so typing
     * 01011990 shows 01.01.1990. The key listener allows the dot because the formatted text
     * contains it.
     */
    fun attachDateMask(onAction: OnFieldFocusChange) {
        MaskWatcher(
            "[00]{.}[00]{.}[0000]",
            emptyList(),
            emptyList(),
            AffinityStrategy.WHOLE_STRING,
            true,
            false,
            inputView,
            null,
            ValueChangeAdapter(onAction),
            false
        ).also {
            // The same watcher serves as text listener and focus listener, replacing any earlier
            // focus listener.
            inputView.addTextChangedListener(it)
            inputView.onFocusChangeListener = it
            inputView.inputType = InputType.TYPE_CLASS_NUMBER
            inputView.keyListener = DigitsKeyListener.getInstance("0123456789.")
        }
    }

    /**
     * PIN uses the 14-digit pattern. Otherwise the mask is two letters plus seven digits, with the
     * 14-digit pattern as an alternative that whole-string affinity can pick when it fits the
     * input better.
     */
    fun attachNumberMask(isPin: Boolean, onAction: OnFieldValueChange) {
        val pinPattern = "[000][000][000][000][00]"
        val pPattern = "[AA][0000000]"
        val pOldPatterns = listOf("[000][000][000][000][00]")
        val maskedPattern = if (isPin) pinPattern else pPattern
        MaskWatcher(
            maskedPattern,
            if (isPin) emptyList() else pOldPatterns,
            emptyList(),
            AffinityStrategy.WHOLE_STRING,
            true,
            false,
            inputView,
            null,
            ValueChangeAdapter(onAction),
            false
        ).also {
            inputView.addTextChangedListener(it)
            inputView.onFocusChangeListener = it
            // PIN accepts digits only. The other branch allows capitalised text, replaces the
            // filters with MaskInputFilter and asks the keyboard for ASCII input.
            if (isPin) {
                inputView.inputType = InputType.TYPE_CLASS_NUMBER
                inputView.keyListener = DigitsKeyListener.getInstance("0123456789")
            } else {
                inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                inputView.filters = arrayOf(MaskInputFilter())
                inputView.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
            }
        }
    }

    fun bindTrailingAction(onAction: ShowErrorDialogAction) {
        trailingButton.show()
        trailingButton.setOnDebouncedClickListener(onAction)
    }

    fun setHelperText(text: String, visible: Boolean) {
        tvHelper.setVisible(visible)
        tvHelper.text = text
    }

    fun setTitleAndHint(title: String, hint: String) {
        tvTitle.text = title
        inputView.setHint(hint)
    }

    companion object {
        val GREY: Int = Color.parseColor("#9E9E9E")
    }
}
