/*
 * Bottom sheet for picking one of two toning options, 0 or 1, with the current choice marked by
 * chosenToning. Each row reports its index through onToningClick and then dismisses the sheet.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogToningTypeBinding

class GUBDDToningTypeDialog(
    context: Context,
    private val chosenToning: Int,
    val onToningClick: (Int) -> Unit
) :
    BottomSheetDialog(context, R.style.FilterDialogTheme) {
    val binding = DialogToningTypeBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Only 0 and 1 are handled. Any other value leaves both check marks as the layout sets
        // them.
        when (chosenToning) {
            0 -> {
                binding.imgCheck0.visibility = View.VISIBLE
                binding.imgCheck1.visibility = View.INVISIBLE
            }

            1 -> {
                binding.imgCheck0.visibility = View.INVISIBLE
                binding.imgCheck1.visibility = View.VISIBLE
            }
        }

        // Each row is fixed to its own index, so choosing the checked option again still fires the
        // callback.
        binding.view0.setOnClickListener {
            onToningClick(0)
            dismiss()
        }
        binding.view1.setOnClickListener {
            onToningClick(1)
            dismiss()
        }
    }
}
