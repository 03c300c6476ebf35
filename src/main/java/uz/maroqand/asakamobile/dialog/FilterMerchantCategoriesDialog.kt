/*
 * Bottom sheet that shows a searchable vertical list of merchant categories. The constructor
 * inflates the layout, fixes the container to the height the caller passes, expands the sheet and
 * pads it for the bottom window insets. setAdapter then attaches the adapter and passes every
 * change of the search text to the adapter's findCategory. Call setAdapter only once, because each
 * call adds another text listener to the same field.
 */
package uz.maroqand.asakamobile.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogMerchantCategoriesBinding
import uz.maroqand.asakamobile.ui.history.adapter.MerchantCategoriesAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils

class FilterMerchantCategoriesDialog(
    private val activity: Activity,
    allowedDialogHeight: Int
) :
    BottomSheetDialog(activity, R.style.FilterDialogTheme) {
    /**
     * Inflated with the dialog's own layoutInflater, so the views exist before init hands
     * binding.root to setContentView.
     */
    private val binding = DialogMerchantCategoriesBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        binding.viewDialogContainer.requestLayout()
        // The container takes exactly the height the caller supplies, in the pixel units
        // LayoutParams uses.
        binding.viewDialogContainer.layoutParams.height = allowedDialogHeight
        AppUtils.setBottomSheetDialogFullHeight(this)
        InsetsUtils.applyBottomWindowInsetsToBottomDialogPadding(activity, binding.viewDialogContainer)
    }

    fun setAdapter(adapter: MerchantCategoriesAdapter) {
        binding.rvMerchantCategories.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvMerchantCategories.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is skipped. An empty string is still passed on, so clearing the field
                // also reaches findCategory.
                s?.let { adapter.findCategory(it) }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
