/*
 * Shows a full-height bottom sheet asking the user to confirm a transfer. It lists the receiver,
 * the commission, an optional receiver amount and the total, with up to two buttons.
 * P2pConfirmDialog.Builder creates the dialog immediately, and each call fills its views;
 * setDialogInfo formats the amounts for the sender's currency. show() displays the dialog unless
 * its owner activity is known and finishing.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import kotlin.math.abs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.DialogP2pConfirmBinding
import uz.maroqand.asakamobile.util.AppUtils

class P2pConfirmDialog private constructor(context: Context) :
    BottomSheetDialog(context, R.style.StatusDialogTheme) {

    private val mDialog = this
    private var binding: DialogP2pConfirmBinding
    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros: 1500.5 prints as
     * "1,500.5" and 2.0 as "2". The separator characters follow the default locale.
     */
    private val mDecimalFormat = DecimalFormat("###,##0.##")


    init {
        binding =
            DialogP2pConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bottomAppBar = binding.bottomAppBar
        AppUtils.setBottomAppBarRoundedCorners(bottomAppBar, 96f)
        AppUtils.setBottomSheetDialogFullHeight(this)

    }


    private fun setIcon(@DrawableRes iconResId: Int) {
        binding.fabDialog.setImageResource(iconResId)
    }

    private fun setDialogTitle(@StringRes titleResId: Int) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.setText(titleResId)
    }

    private fun setDialogTitle(title: String) {
        binding.txtDialogTitle.visibility = View.VISIBLE
        binding.txtDialogTitle.text = title
    }

    private fun setInfo(
        receiver: String,
        receiverAmount: Long?,
        commission: Float,
        commissionAmount: Float,
        totalAmount: Long,
        senderCurrencyType: String
    ) {
        binding.txtReceiverName.text = receiver

        // A commission of zero or more fills the commission format with commissionAmount and the
        // absolute commission value. A negative commission switches to the balance format and
        // shows only commissionAmount. The USD check picks the dollar variant of either string;
        // any other currency uses the plain one.
        binding.txtCommission.text = if (commission >= 0) {
            String.format(
                context.getString(
                    if (senderCurrencyType == Constants.USD) R.string.format_commission_usd
                    else R.string.format_commission
                ),
                mDecimalFormat.format(commissionAmount),
                mDecimalFormat.format(abs(commission))
            )
        } else {
            String.format(
                context.getString(
                    if (senderCurrencyType == Constants.USD) R.string.format_balance_usd
                    else R.string.format_balance
                ),
                mDecimalFormat.format(commissionAmount)
            )
        }
        // The receiver-amount row (value, title and line) is shown only when receiverAmount is
        // non-null. When it is null, the row keeps the layout's visibility.
        receiverAmount?.let {
            binding.txtReceiverAmount.text =
                AppUtils.getFormattedBalance(context, it.toLong(), senderCurrencyType, false)

            binding.txtReceiverAmount.visibility = View.VISIBLE
            binding.txtTitleReceiverAmount.visibility = View.VISIBLE
            binding.lineReceiverAmount.visibility = View.VISIBLE
        }

        // totalAmount is shown as passed; it is not computed here from the commission or receiver
        // amount.
        binding.txtTotalAmount.text =
            AppUtils.getFormattedBalance(context, totalAmount, senderCurrencyType, false)
    }

    private fun setPositiveButton(
        @StringRes actionResId: Int,
        onClickListener: (dialog: BottomSheetDialog) -> Unit
    ) {
        // Whichever button is added second turns the separator on, so the separator shows only
        // when both buttons are present.
        if (binding.btnNegative.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener { onClickListener(mDialog) }
        binding.btnPositive.setText(actionResId)
    }

    private fun setNegativeButton(
        @StringRes actionResId: Int,
        onClickListener: (dialog: BottomSheetDialog) -> Unit
    ) {
        if (binding.btnPositive.visibility == View.VISIBLE)
            binding.viewSeparator.visibility = View.VISIBLE

        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener { onClickListener(mDialog) }
        binding.btnNegative.setText(actionResId)
    }

    fun setProgressBarVisibility(visible: Boolean) {
        if (visible) {
            binding.btnNegative.isEnabled = true
            binding.btnNegative.setText(R.string.action_transfer)
            binding.progressBar.visibility = View.GONE
        } else {
            binding.btnNegative.isEnabled = false
            binding.btnNegative.setText("")
            binding.progressBar.visibility = View.VISIBLE
        }
    }


    /**
     * Creates the dialog in its init block, so each setter acts on that instance, and show()
     * returns it.
     */
    class Builder(context: Context) {
        private val mDialog: P2pConfirmDialog

        init {
            mDialog = P2pConfirmDialog(context)
        }

        fun setDialogIcon(@DrawableRes iconResId: Int): Builder {
            mDialog.setIcon(iconResId)
            return this
        }

        fun setDialogTitle(@StringRes titleResId: Int): Builder {
            mDialog.setDialogTitle(titleResId)
            return this
        }

        fun setDialogTitle(title: String): Builder {
            mDialog.setDialogTitle(title)
            return this
        }

        fun setDialogInfo(
            receiver: String,
            receiverAmount: Long?,
            commission: Float,
            commissionAmount: Float,
            totalAmount: Long,
            senderCurrencyType: String
        ): Builder {
            mDialog.setInfo(
                receiver,
                receiverAmount,
                commission,
                commissionAmount,
                totalAmount,
                senderCurrencyType
            )
            return this
        }

        fun setPositiveButton(
            @StringRes actionResId: Int,
            onClickListener: (dialog: BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.setPositiveButton(actionResId, onClickListener)
            return this
        }

        fun setNegativeButton(
            @StringRes actionResId: Int,
            onClickListener: (dialog: BottomSheetDialog) -> Unit
        ): Builder {
            mDialog.setNegativeButton(actionResId, onClickListener)
            return this
        }


        fun show(): P2pConfirmDialog {
            // When ownerActivity is null, the comparison with true fails and the dialog is shown.
            // Only a known owner that is finishing skips show().
            if ((mDialog.ownerActivity?.isFinishing) == true) return mDialog
            mDialog.show()
            return mDialog
        }

    }
}
