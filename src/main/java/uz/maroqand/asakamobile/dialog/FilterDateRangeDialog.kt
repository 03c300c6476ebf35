/*
 * Bottom sheet listing five date-range choices. It marks the range passed in as chosenDate and
 * reports taps through onRangeClick as a range code string. The check marks are set once in the
 * constructor, and the click handlers only call onRangeClick, so moving the mark or dismissing the
 * sheet is left to the caller. Tapping the already chosen today, yesterday or week row reports
 * DATE_RANGE_MONTH instead, so those rows toggle back to month.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogDateRangePickerBinding

class FilterDateRangeDialog(context: Context, private val chosenDate: String, val onRangeClick: (rangeCode: String) -> Unit) : BottomSheetDialog(context, R.style.FilterDialogTheme) {

    val binding: DialogDateRangePickerBinding = DialogDateRangePickerBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Each known code shows exactly one check icon, and any other value shows none. INVISIBLE
        // rather than GONE keeps each icon's space, so the rows keep the same layout whichever one
        // is marked.
        when (chosenDate) {
            "DATE_RANGE_TODAY" -> {
                binding.imgCheckToday.visibility = View.VISIBLE
                binding.imgCheckYesterday.visibility = View.INVISIBLE
                binding.imgCheckWeek.visibility = View.INVISIBLE
                binding.imgCheckMonth.visibility = View.INVISIBLE
                binding.imgCheckCustomRange.visibility = View.INVISIBLE
            }
            "DATE_RANGE_YESTERDAY" -> {
                binding.imgCheckToday.visibility = View.INVISIBLE
                binding.imgCheckYesterday.visibility = View.VISIBLE
                binding.imgCheckWeek.visibility = View.INVISIBLE
                binding.imgCheckMonth.visibility = View.INVISIBLE
                binding.imgCheckCustomRange.visibility = View.INVISIBLE
            }
            "DATE_RANGE_WEEK" -> {
                binding.imgCheckToday.visibility = View.INVISIBLE
                binding.imgCheckYesterday.visibility = View.INVISIBLE
                binding.imgCheckWeek.visibility = View.VISIBLE
                binding.imgCheckMonth.visibility = View.INVISIBLE
                binding.imgCheckCustomRange.visibility = View.INVISIBLE
            }
            "DATE_RANGE_MONTH" -> {
                binding.imgCheckToday.visibility = View.INVISIBLE
                binding.imgCheckYesterday.visibility = View.INVISIBLE
                binding.imgCheckWeek.visibility = View.INVISIBLE
                binding.imgCheckMonth.visibility = View.VISIBLE
                binding.imgCheckCustomRange.visibility = View.INVISIBLE
            }
            "DATE_RANGE_CUSTOM" -> {
                binding.imgCheckToday.visibility = View.INVISIBLE
                binding.imgCheckYesterday.visibility = View.INVISIBLE
                binding.imgCheckWeek.visibility = View.INVISIBLE
                binding.imgCheckMonth.visibility = View.INVISIBLE
                binding.imgCheckCustomRange.visibility = View.VISIBLE
            }
            else -> {
                binding.imgCheckToday.visibility = View.INVISIBLE
                binding.imgCheckYesterday.visibility = View.INVISIBLE
                binding.imgCheckWeek.visibility = View.INVISIBLE
                binding.imgCheckMonth.visibility = View.INVISIBLE
                binding.imgCheckCustomRange.visibility = View.INVISIBLE
            }
        }
        // The test reads the icon's visibility, which still reflects chosenDate from construction.
        // For example, with DATE_RANGE_TODAY a tap here reports DATE_RANGE_MONTH, while with
        // DATE_RANGE_WEEK it reports DATE_RANGE_TODAY.
        binding.viewToday.setOnClickListener {
            if (binding.imgCheckToday.visibility == View.VISIBLE) {
                onRangeClick("DATE_RANGE_MONTH")
            } else {
                onRangeClick("DATE_RANGE_TODAY")
            }
        }
        binding.viewYesterday.setOnClickListener {
            if (binding.imgCheckYesterday.visibility == View.VISIBLE) {
                onRangeClick("DATE_RANGE_MONTH")
            } else {
                onRangeClick("DATE_RANGE_YESTERDAY")
            }
        }
        binding.viewWeek.setOnClickListener {
            if (binding.imgCheckWeek.visibility == View.VISIBLE) {
                onRangeClick("DATE_RANGE_MONTH")
            } else {
                onRangeClick("DATE_RANGE_WEEK")
            }
        }
        // Month and custom range have no toggle: tapping either always reports its own code, even
        // when it is already checked, so a custom range can be requested again.
        binding.viewMonth.setOnClickListener {
            onRangeClick("DATE_RANGE_MONTH")
        }
        binding.viewCustomRange.setOnClickListener {
            onRangeClick("DATE_RANGE_CUSTOM")
        }
    }
}
