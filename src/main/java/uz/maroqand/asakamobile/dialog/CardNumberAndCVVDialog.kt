/*
 * Shows a card's formatted number, expiry date and, when present, its CVV in a bottom sheet. All
 * of this is set up in init from the constructor values. Tapping the number copies it to the
 * clipboard and shows a success toast, and the positive button closes the sheet.
 */
package uz.maroqand.asakamobile.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.DialogCardNumberAndCvvBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.util.AppUtils

class CardNumberAndCVVDialog(
    context: Activity,
    val cardNumber: String,
    val expireDate: String,
    val cvv: String?
) : BottomSheetDialog(context, R.style.StatusDialogTheme) {
    val binding = DialogCardNumberAndCvvBinding.inflate(layoutInflater)

    init {
        this.setContentView(binding.root)
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 96f)
        binding.tvCardNumber.text = AppUtils.getFormattedCardNumber(cardNumber)
        binding.tvCardExpired.text = AppUtils.getFormattedExpireDate(expireDate)
        // A null cvv hides both the value and its title, while an empty string still shows both.
        binding.tvCardCvv.visibility =
            if (cvv == null) View.GONE else View.VISIBLE
        binding.tvTitleCvv.visibility =
            if (cvv != null) View.VISIBLE else View.GONE
        binding.tvCardCvv.text = cvv

        binding.tvCardNumber.setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw card number, not the formatted text shown on screen.
            val clip = ClipData.newPlainText("text", cardNumber)
            clipboard.setPrimaryClip(clip)
            SuccessToast.makeText(context, R.string.msg_copy_to_clipboard)
                .show()
        }
        binding.btnPositive.setOnClickListener {
            dismiss()
        }

    }
}
