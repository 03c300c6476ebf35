/*
 * Bottom sheet for choosing one of three proxy types, identified by the integers 0, 1 and 2.
 * chosenProxy decides which check mark is visible when the sheet opens. Tapping a row reports that
 * row's index through onProxyClick and closes the sheet. Unlike the status filter, tapping the
 * current choice reports it again instead of clearing it.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogProxyTypeBinding

class GUBDDProxyTypeDialog(
    context: Context,
    private val chosenProxy: Int,
    val onProxyClick: (Int) -> Unit
) :
    BottomSheetDialog(context, R.style.FilterDialogTheme) {
    val binding = DialogProxyTypeBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A value outside 0..2 matches no branch and leaves the check marks as the layout defines
        // them.
        when (chosenProxy) {
            0 -> {
                binding.imgCheck0.visibility = View.VISIBLE
                binding.imgCheck1.visibility = View.INVISIBLE
                binding.imgCheck2.visibility = View.INVISIBLE
            }

            1 -> {
                binding.imgCheck0.visibility = View.INVISIBLE
                binding.imgCheck1.visibility = View.VISIBLE
                binding.imgCheck2.visibility = View.INVISIBLE
            }

            2 -> {
                binding.imgCheck0.visibility = View.INVISIBLE
                binding.imgCheck1.visibility = View.INVISIBLE
                binding.imgCheck2.visibility = View.VISIBLE
            }
        }

        // The callback runs before dismiss, so the caller gets the choice while the sheet is still
        // open.
        binding.view0.setOnClickListener {
            onProxyClick(0)
            dismiss()
        }
        binding.view1.setOnClickListener {
            onProxyClick(1)
            dismiss()
        }
        binding.view2.setOnClickListener {
            onProxyClick(2)
            dismiss()
        }
    }
}
