/*
 * Shows a transaction summary bottom sheet with a title, a subtitle, a list of label/value rows
 * held by TransactionInfoFieldsAdapter, and a cheque area that calls the constructor callback.
 * After construction, callers set texts and add rows using string resource ids.
 */
package uz.maroqand.asakamobile.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogRiaTransactionInfoBinding
import uz.maroqand.asakamobile.util.AppUtils

@SuppressLint("SetTextI18n")
class RiaTransactionInfoDialog(
        private val mContext: Context,
        val onChequeClickListener: () -> Unit

) : BottomSheetDialog(mContext, R.style.TransactionInfoDialogTheme) {

    private var infoFieldsAdapter: TransactionInfoFieldsAdapter? = null
    @SuppressLint("SetTextI18n")
    private val binding = DialogRiaTransactionInfoBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        AppUtils.setBottomSheetDialogFullHeight(this)

        // Assigned here and never reset in this class, so the null-safe calls in the add methods
        // always reach it.
        infoFieldsAdapter = TransactionInfoFieldsAdapter(mContext)

        binding.recyclerView.adapter = infoFieldsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Only invokes the callback; the dialog stays open unless the caller dismisses it.
        binding.chequeLayout.setOnClickListener { onChequeClickListener() }
    }

    fun setTitleName(name: Int) {
        binding.tvTitle.setText(name)
    }

    fun setSubTitle(title: Int) {
        binding.tvSubtitle.setText(title)
    }

    /**
     * Resolves the label resource through the dialog's context before passing plain strings to the
     * adapter; addOverallField also forwards a resource id.
     */
    fun addSingleField(title: Int, value: String) {
        infoFieldsAdapter?.addSingleField(context.getString(title), value)
    }
    fun addOverallField(title: Int, value: String, resId: Int) {
        infoFieldsAdapter?.addOverallField(context.getString(title), value, resId)
    }
}
