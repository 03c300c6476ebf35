/*
 * Bottom sheet that shows a searchable vertical list of merchant services, sized and inset the
 * same way as the categories filter. The constructor fixes the container height to the caller's
 * value, expands the sheet and applies bottom inset padding. setAdapter wires the list and sends
 * each edit of the search field to the adapter's findService. Each further call to setAdapter adds
 * one more listener.
 */
package uz.maroqand.asakamobile.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogMerchantServicesBinding
import uz.maroqand.asakamobile.ui.history.adapter.MerchantServicesAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils

class FilterMerchantServicesDialog(
    private val activity: Activity,
    allowedDialogHeight: Int
) : BottomSheetDialog(activity, R.style.FilterDialogTheme) {
    private val binding = DialogMerchantServicesBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        binding.viewDialogContainer.requestLayout()
        // The container height is set from the constructor argument in pixels. The layout pass is
        // requested just above.
        binding.viewDialogContainer.layoutParams.height = allowedDialogHeight
        AppUtils.setBottomSheetDialogFullHeight(this)
        InsetsUtils.applyBottomWindowInsetsToBottomDialogPadding(activity, binding.viewDialogContainer)
    }

    fun setAdapter(adapter: MerchantServicesAdapter) {
        binding.rvServices.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvServices.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, including deletions. An empty query still reaches
                // findService, and only null is skipped.
                s?.let { adapter.findService(it) }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
