/*
 * Bottom sheet of MCC categories with a search field, sized to a height supplied by the caller.
 * The constructor fixes the container height and passes the dialog and container to the AppUtils
 * and InsetsUtils helpers. Builder.setData then fills a RecyclerView through MccCategoriesAdapter
 * and forwards every search edit to that adapter. Item taps reach the caller together with this
 * dialog, so the caller can close it.
 */
package uz.maroqand.asakamobile.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.databinding.DialogMccCategoriesBinding
import uz.maroqand.asakamobile.ui.history.adapter.MccCategoriesAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.widget.VerticalDividerItemDecoration

class FilterGroupMccDialog (private val activity: Activity, allowedDialogHeight: Int): BottomSheetDialog(activity, R.style.FilterDialogTheme) {

    private val binding = DialogMccCategoriesBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        // requestLayout is called before the height change; the assignment mutates the existing
        // layoutParams object, which the scheduled layout pass then reads.
        binding.viewDialogContainer.apply {
            requestLayout()
            layoutParams.height = allowedDialogHeight
        }

        AppUtils.setBottomSheetDialogFullHeight(this)
        InsetsUtils.applyBottomWindowInsetsToBottomDialogPadding(activity, binding.viewDialogContainer)
    }

    private fun setData(list: List<MccCategory>, chosenCategoryId: Int, onCategoryItemClick: (category: MccCategory, dialog: BottomSheetDialog) -> Unit) {
        // The adapter's click lambda pairs the tapped category with this dialog before calling the
        // caller's handler.
        val mccCategoriesAdapter = MccCategoriesAdapter(chosenCategoryId) {
            onCategoryItemClick(it, this@FilterGroupMccDialog)
        }.apply {
            setCategories(list)
        }
        binding.rvMccCategories.apply {
            layoutManager = LinearLayoutManager(this@FilterGroupMccDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = mccCategoriesAdapter
            addItemDecoration(VerticalDividerItemDecoration(activity))
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit passes the whole current text, not only the changed part, to the
                // adapter's search; null text is skipped.
                s?.let { text ->
                    mccCategoriesAdapter.findCategory(text)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    class Builder(activity: Activity, allowedDialogHeight: Int) {

        private val dialog = FilterGroupMccDialog(activity, allowedDialogHeight)
        fun setData(list: List<MccCategory>, chosenCategoryId: Int, onCategoryItemClick: (category: MccCategory, dialog: BottomSheetDialog) -> Unit): FilterGroupMccDialog.Builder {
            dialog.setData(list, chosenCategoryId, onCategoryItemClick)
            return this
        }

        /**
         * Returns the dialog itself so the caller keeps a handle for dismissing it later.
         */
        fun show(): FilterGroupMccDialog {
            dialog.show()
            return dialog
        }
    }
}
