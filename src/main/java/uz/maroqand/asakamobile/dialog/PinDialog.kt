/*
 * Presents a bottom-sheet PIN keypad with ten digit buttons, a backspace button and six indicator
 * dots; the constructor is private, so it is built only through the nested Builder. The dialog
 * keeps no digits itself: each tap goes to the caller's listener with the current PIN length, and
 * the caller reports progress back through setPinIndicators or signals a rejected PIN with
 * shakePinIndicators. The 4/6 length switch stays hidden unless setDifferentPinLength(true) is
 * applied, and switching fires the backspace listener so the caller's buffer empties. show returns
 * the dialog for these later calls.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogPinBinding
import uz.maroqand.asakamobile.util.AppUtils

@Suppress("unused")
class PinDialog private constructor(
    context: Context
) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Public, so callers can reach any view of the layout after show; it is initialized before
     * init runs because it is declared above it.
     */
    val binding = DialogPinBinding.inflate(layoutInflater)
    /**
     * Either 4 or 6. It is read at each digit tap, so a switch applies to the next digit without
     * registering the listeners again.
     */
    private var pinLength = 4
    private val mDialog: PinDialog


    init {
        mDialog = this
        setContentView(binding.root)
        AppUtils.setBottomSheetDialogFullHeight(this)

        // Switches to 4 digits: hides the last two dots and swaps the highlight background and
        // text colours between the two length buttons.
        binding.imgLength4.setOnClickListener {
            pinLength = 4
            binding.indicator5.visibility = View.GONE
            binding.indicator6.visibility = View.GONE
            binding.imgLength4.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgLength4.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.imgLength6.setBackgroundResource(0)
            binding.imgLength6.setTextColor(ContextCompat.getColor(context, R.color.colorContentPrimary))
            // Clear any digits entered so far (up to the maximum PIN length)
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
        }

        binding.imgLength6.setOnClickListener {
            pinLength = 6
            binding.indicator5.visibility = View.VISIBLE
            binding.indicator6.visibility = View.VISIBLE
            binding.imgLength4.setBackgroundResource(0)
            binding.imgLength4.setTextColor(ContextCompat.getColor(context, R.color.colorContentPrimary))
            binding.imgLength6.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgLength6.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
            binding.btnBackspace.callOnClick()
        }
        // The default is a fixed 4-digit PIN, so the length switch and dots 5 and 6 start hidden.
        binding.layoutPinType.visibility = View.GONE
        binding.indicator5.visibility = View.GONE
        binding.indicator6.visibility = View.GONE
    }

    /**
     * Keeps the window title and the header text view in step; Builder.setTitle goes through here.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.tvTitle.setText(titleId)
    }

    /**
     * Each digit button reports its digit and the pinLength in effect at tap time; calling this
     * again replaces all ten listeners.
     */
    private fun setNumbersListener(onClickListener: (index: Int, pinLength: Int) -> Unit) {
        binding.number0.setOnClickListener { onClickListener(0, pinLength) }
        binding.number1.setOnClickListener { onClickListener(1, pinLength) }
        binding.number2.setOnClickListener { onClickListener(2, pinLength) }
        binding.number3.setOnClickListener { onClickListener(3, pinLength) }
        binding.number4.setOnClickListener { onClickListener(4, pinLength) }
        binding.number5.setOnClickListener { onClickListener(5, pinLength) }
        binding.number6.setOnClickListener { onClickListener(6, pinLength) }
        binding.number7.setOnClickListener { onClickListener(7, pinLength) }
        binding.number8.setOnClickListener { onClickListener(8, pinLength) }
        binding.number9.setOnClickListener { onClickListener(9, pinLength) }
    }

    private fun setBackspaceListener(onClickListener: () -> Unit) {
        binding.btnBackspace.setOnClickListener { onClickListener() }
    }

    private fun setDifferentPinLength(isDifferentPinLength: Boolean) {
        if (isDifferentPinLength) {
            binding.layoutPinType.visibility = View.VISIBLE
        } else {
            binding.layoutPinType.visibility = View.GONE
        }
    }

    fun setVisibleBackspace(visible: Boolean) {
        binding.btnBackspace.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Activates the first checkedIndicatorsLength dots and deactivates the rest. For example, 3
     * turns dots 1–3 on and 4–6 off, 0 or less clears all, and 6 or more fills all, including
     * hidden dots.
     */
    fun setPinIndicators(checkedIndicatorsLength: Int) {
        val indicators = arrayListOf<View>(
            binding.indicator1,
            binding.indicator2,
            binding.indicator3,
            binding.indicator4,
            binding.indicator5,
            binding.indicator6
        )
        indicators.forEachIndexed { i, _imageView ->
            run {
                _imageView.isActivated = i < checkedIndicatorsLength
            }
        }
    }

    fun shakePinIndicators() {
        // The animation is loaded again on each call and runs on the container holding all dots.
        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_circle_shake)
        binding.viewPinIndicators.startAnimation(animation)
    }

    /**
     * Nested, so it can call the outer class's private setters; the dialog is created once here,
     * so every setter applies to the instance that show displays.
     */
    class Builder(context: Context) {
        private val mDialog: PinDialog = PinDialog(context)

        fun setTitle(titleId: Int): Builder {
            mDialog.setTitle(titleId)
            return this
        }

        fun setNumbersListener(onClickListener: (index: Int, pinLength: Int) -> Unit): Builder {
            mDialog.setNumbersListener(onClickListener)
            return this
        }

        fun setBackspaceListener(onClickListener: () -> Unit): Builder {
            mDialog.setBackspaceListener(onClickListener)
            return this
        }

        fun setDifferentPinLength(isDifferentPinLength: Boolean): Builder {
            mDialog.setDifferentPinLength(isDifferentPinLength)
            return this
        }

        fun setVisibleBackspace(visible: Boolean): Builder {
            mDialog.setVisibleBackspace(visible)
            return this
        }

        fun show(): PinDialog {
            mDialog.show()
            return mDialog
        }
    }
}
