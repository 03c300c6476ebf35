/*
 * Bottom sheet that picks one of four status filters. chosenStatus decides which check mark shows
 * when the sheet opens. Each row's click sends its status code through onStatusClick, or sends
 * "all" when that row is already checked, so tapping the current choice clears the filter. The
 * dialog neither dismisses itself nor moves the check marks after a click, and leaves both to the
 * caller.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogStatusPickerBinding

class FilterStatusDialog(
    context: Context,
    private val chosenStatus: String,
    val onStatusClick: (String) -> Unit
) :
    BottomSheetDialog(context, R.style.FilterDialogTheme) {
    /**
     * Public, so callers can reach the picker's views directly.
     */
    val binding = DialogStatusPickerBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Any value other than these four codes, such as "all", matches no branch and leaves every
        // check mark as the layout defines it.
        when (chosenStatus) {
            "PENDING" -> {
                binding.imgCheckPending.visibility = View.VISIBLE
                binding.imgCheckCanceled.visibility = View.INVISIBLE
                binding.imgCheckSuccess.visibility = View.INVISIBLE
                binding.imgCheckRejected.visibility = View.INVISIBLE
            }

            "CANCELED" -> {
                binding.imgCheckPending.visibility = View.INVISIBLE
                binding.imgCheckCanceled.visibility = View.VISIBLE
                binding.imgCheckSuccess.visibility = View.INVISIBLE
                binding.imgCheckRejected.visibility = View.INVISIBLE
            }

            "COMPLETED" -> {
                binding.imgCheckPending.visibility = View.INVISIBLE
                binding.imgCheckCanceled.visibility = View.INVISIBLE
                binding.imgCheckSuccess.visibility = View.VISIBLE
                binding.imgCheckRejected.visibility = View.INVISIBLE
            }

            "FAILED" -> {
                binding.imgCheckPending.visibility = View.INVISIBLE
                binding.imgCheckCanceled.visibility = View.INVISIBLE
                binding.imgCheckSuccess.visibility = View.INVISIBLE
                binding.imgCheckRejected.visibility = View.VISIBLE
            }
        }

        // The checked state is read from the icon's visibility at click time. For example, with
        // chosenStatus "COMPLETED" this row sends "all", while the other rows send their own
        // codes.
        binding.viewSuccess.setOnClickListener {
            if (binding.imgCheckSuccess.visibility == View.VISIBLE)
                onStatusClick("all")
            else
                onStatusClick("COMPLETED")
        }
        binding.viewCanceled.setOnClickListener {
            if (binding.imgCheckCanceled.visibility == View.VISIBLE)
                onStatusClick("all")
            else
                onStatusClick("CANCELED")
        }
        binding.viewPending.setOnClickListener {
            if (binding.imgCheckPending.visibility == View.VISIBLE)
                onStatusClick("all")
            else
                onStatusClick("PENDING")
        }
        // The rejected row maps to the code "FAILED", which matches the initView branch that shows
        // imgCheckRejected.
        binding.viewRejected.setOnClickListener {
            if (binding.imgCheckRejected.visibility == View.VISIBLE)
                onStatusClick("all")
            else
                onStatusClick("FAILED")
        }
    }
}
