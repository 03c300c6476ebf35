/*
 * Shows a bottom-sheet dialog with a spinner date picker and up to two buttons, configured through
 * the nested Builder. The Builder creates the dialog immediately and forwards each chained call to
 * a private setter that edits the inflated views, so every call acts on that single instance
 * before show. The positive button reads the picker's day, month and year into a Calendar. It
 * passes the resulting epoch millis to the caller's callback together with the dialog, so the
 * callback can dismiss it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogDatePickerBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class DatePickerDialog(context: Context) : BottomSheetDialog(context, R.style.StatusDialogTheme) {

    /**
     * Same object as this, handed to callbacks whose parameter is typed as BottomSheetDialog.
     */
    private val dialog: BottomSheetDialog = this
    val binding: DialogDatePickerBinding = DialogDatePickerBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    private fun setDialogCancelable(dialogCancelable: Boolean) {
        // Only false changes anything; passing true leaves the current settings, so this call
        // cannot re-enable hiding or dragging once they are off.
        if (dialogCancelable.not()) {
            setCancelable(false)
            // disable drag bottom dialog
            val bottomSheet: View = window!!.decorView
                .findViewById<View>(uz.asakabank.myasaka.R.id.design_bottom_sheet)!!
            // setCancelable(false) covers back presses and outside taps. Turning off hiding and
            // dragging on the sheet's behavior also stops the sheet from being swiped down.
            BottomSheetBehavior.from(bottomSheet).isHideable = false
            BottomSheetBehavior.from(bottomSheet).isDraggable = false
        }
    }

    private fun setDialogMaxDate(maxDate: Long) {
        binding.spinnerDatePicker.maxDate = maxDate
    }

    private fun setDialogDefaultDate() {
        val calendar = Calendar.getInstance()
        // Month 0 is January in both DatePicker and Calendar, so the picker starts at 1 January of
        // the current year minus 18; the null listener means no change callbacks are delivered.
        val yearBefore = calendar[Calendar.YEAR] - 18
        binding.spinnerDatePicker.init(yearBefore, 0, 1, null)
    }

    private fun setPositiveButton(stringRes: Int, buttonOnClickListener: (dialog: BottomSheetDialog, date: Long) -> Unit) {
        binding.btnPositive.setOnClickListener {
            binding.btnPositive.visibility = View.VISIBLE
            val dayOfMonth = binding.spinnerDatePicker.dayOfMonth
            val monthOfYear = binding.spinnerDatePicker.month
            val yearOfSpinner = binding.spinnerDatePicker.year

            val mCalendar = Calendar.getInstance()
            // Only year, month and day are replaced, and both sides use 0-based months, so no
            // shift is needed. Hour, minute, second and millisecond keep the current clock time
            // from getInstance, so the millis fall on the chosen date at this moment's time of
            // day, not at midnight.
            mCalendar[yearOfSpinner, monthOfYear] = dayOfMonth
            val selectedDateInMillis = mCalendar.timeInMillis
            buttonOnClickListener(this.dialog, selectedDateInMillis)
        }
        binding.btnPositive.setText(stringRes)
    }

    private fun setNegativeButton(stringRes: Int, buttonOnClickListener: (dialog: BottomSheetDialog) -> Unit) {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener {
            buttonOnClickListener(dialog)
        }
        binding.btnNegative.setText(stringRes)
    }

    class Builder(val context: Context) {

        private val dialog: DatePickerDialog = DatePickerDialog(context)

        fun setDialogDefaultDate(): Builder {
            dialog.setDialogDefaultDate()
            return this
        }

        fun setDialogMaxDate(maxDate: Long): Builder {
            dialog.setDialogMaxDate(maxDate)
            return this
        }

        fun setPositiveButton(stringRes: Int, buttonOnClickListener: (dialog: BottomSheetDialog, date: Long) -> Unit): DatePickerDialog.Builder {
            dialog.setPositiveButton(stringRes, buttonOnClickListener)
            return this
        }

        fun setNegativeButton(stringRes: Int, buttonOnClickListener: (dialog: BottomSheetDialog) -> Unit): DatePickerDialog.Builder {
            dialog.setNegativeButton(stringRes, buttonOnClickListener)
            return this
        }

        fun setCancelable(cancelable: Boolean): DatePickerDialog.Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setDialogCancelable(dialogCancelable: Boolean): DatePickerDialog.Builder {
            dialog.setDialogCancelable(dialogCancelable)
            return this
        }

        fun show(): BottomSheetDialog {
            // When the context is a finishing activity, the dialog is returned without being
            // shown, so no window is opened over an activity that is closing.
            if (context is BaseAppCompatActivity && context.isFinishing) return dialog
            dialog.show()
            return dialog
        }
    }
}
