/*
 * Builds and shows the details dialog for one history entry by combining the list item with its
 * fetched TransactionDetails. execute picks a status label and color from the direction and
 * status, and derives the commission. It then chooses the title, subtitle, id and logo by
 * transaction type, and adds action buttons only for completed entries. Last, it fills the fields
 * and shows the dialog. The two callbacks run only from the save and repeat buttons.
 */
package uz.maroqand.asakamobile.ui.history

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.dialog.TransactionInfoDialog
import uz.maroqand.asakamobile.util.AppUtils

class ShowHistoryTransactionInfoDialogCommand {
    /**
     * Keeps no state, since everything comes from the arguments, so one instance can serve any
     * number of calls.
     */
    fun execute(
        context: Context,
        transaction: Transaction,
        details: TransactionDetails,
        isIncomes: Boolean,
        onSaveTransactionClicked: (Transaction) -> Unit,
        onRepeatTransactionClicked: (Transaction) -> Unit
    ) {
        val builder = TransactionInfoDialog.Builder(context)

        val titleOverall: String
        val statusTxt: String
        val statusColor: Int

        // Incoming and outgoing entries differ only in the overall title and the completed label.
        // Any status outside the four known strings gets an empty label and the primary content
        // color.
        if (isIncomes) {
            titleOverall = context.getString(R.string.title_overall_obtained)
            when (transaction.status) {
                "PENDING" -> {
                    statusTxt = context.getString(R.string.txt_pending)
                    statusColor = R.color.colorStatusWarning
                }
                "CANCELED" -> {
                    statusTxt = context.getString(R.string.txt_canceled)
                    statusColor = R.color.colorStatusDanger
                }
                "COMPLETED" -> {
                    statusTxt = context.getString(R.string.txt_successfully_received)
                    statusColor = R.color.colorStatusSuccess
                }
                "FAILED" -> {
                    statusTxt = context.getString(R.string.txt_failed)
                    statusColor = R.color.colorStatusDanger
                }
                else -> {
                    statusTxt = ""
                    statusColor = R.color.colorContentPrimary
                }
            }
        } else {
            titleOverall = context.getString(R.string.title_overall_paid)
            when (transaction.status) {
                "PENDING" -> {
                    statusTxt = context.getString(R.string.txt_pending)
                    statusColor = R.color.colorStatusWarning
                }
                "CANCELED" -> {
                    statusTxt = context.getString(R.string.txt_canceled)
                    statusColor = R.color.colorStatusDanger
                }
                "COMPLETED" -> {
                    statusTxt = context.getString(R.string.txt_successfully_paid)
                    statusColor = R.color.colorStatusSuccess
                }
                "FAILED" -> {
                    statusTxt = context.getString(R.string.txt_failed)
                    statusColor = R.color.colorStatusDanger
                }
                else -> {
                    statusTxt = ""
                    statusColor = R.color.colorContentPrimary
                }
            }
        }

        // A server-sent commissionAmount wins. Otherwise the commission is derived from chargeType
        // and chargeValue, and it falls back to 0 when either is missing or the type is neither
        // PERCENT nor FIXED.
        val commission: Long = when {
            details.commissionAmount != null -> details.commissionAmount ?: 0
            details.chargeValue != null && details.chargeType != null -> when {
                details.chargeType == "PERCENT" -> when {
                    details.chargeValue != null -> {
                        // totalAmount is taken to already include the percent fee, so the base is
                        // backed out and the difference is the fee. For example, 10150 with
                        // chargeValue 1.5 gives 10150 / 1.015 = 10000 and a commission of 150.
                        // Because toLong truncates the base, a fractional result pushes the fee
                        // up. A null totalAmount yields 0.
                        val trueValue = transaction.totalAmount?.div((1 + details.chargeValue?.div(100)!!))?.toLong()
                        transaction.totalAmount?.minus(trueValue!!) ?: 0L
                    }
                    else -> 0L
                }
                details.chargeType == "FIXED" -> when {
                    // A fixed fee is chargeValue itself, and toLong drops any fraction.
                    details.chargeValue != null -> details.chargeValue!!.toLong()
                    else -> 0L
                }
                else -> 0L
            }
            else -> 0L
        }

        val subTitle: String?
        val secondTitle: String?
        val transactionId: Long
        val chargeType: String?
        val chargeValue: Double?
        when {
            transaction.type == "ONLINE" -> {
                subTitle = transaction.merchantName
                secondTitle = transaction.accountForUi?.trim()?.let { AppUtils.getFormattedPhoneNumber(it) }
                transactionId = transaction.transactionNumber ?: 0
                chargeType = details.chargeType
                chargeValue = details.chargeValue
                builder.setDialogLogo(transaction.merchantLogo)
            }
            transaction.type == "TRANSFER" -> {
                subTitle = transaction.receiverFullName ?: transaction.merchantName
                secondTitle = transaction.receiverCardNumber?.let { AppUtils.getMaskedCardNumber(it) }
                transactionId = transaction.transactionNumber ?: 0
                chargeType = details.chargeType
                chargeValue = details.chargeValue
                // Falls back to the terminal icon when the receiving bank has no logo.
                if (transaction.receiverBankLogo != null) builder.setDialogLogo(transaction.receiverBankLogo) else builder.setDialogLogo(R.drawable.ic_terminal)
            }
            else -> {
                subTitle = transaction.merchantName ?: context.getString(R.string.title_transaction)
                secondTitle = transaction.merchantAddress
                transactionId = transaction.id
                // These entries always show the commission with a "(0.0%)" suffix, whatever
                // commission was computed above.
                chargeType = "PERCENT"
                chargeValue = 0.0
                builder.setDialogLogo(R.drawable.ic_terminal)
            }
        }

        // Only PERCENT appends the rate, so 150 with chargeValue 1.5 shows the formatted amount
        // followed by "(1.5%)".
        val commissionValue = if (chargeType == "PERCENT") {
            "${AppUtils.formatTransactionAmount(context, commission, transaction.currencySymbol)} (${chargeValue}%)"
        } else {
            AppUtils.formatTransactionAmount(context, commission, transaction.currencySymbol)
        }

        val cardNumber = details.cardNumber ?: ""
        // paidAt is read as epoch milliseconds and formatted in the device's default time zone.
        // When it is missing, the date field is still added but left empty.
        val dateTime = transaction.paidAt?.let {
            SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.ROOT).format(Date(it))
        } ?: ""
        // Buttons appear only for COMPLETED entries. Save needs ONLINE plus availableFavorite,
        // receipt needs availableReceipt, repeat needs ONLINE, and cheque is always added.
        if (transaction.status == "COMPLETED"){
            if (details.availableFavorite == true && transaction.type == "ONLINE") {
                builder.addActionButton(R.string.action_save, R.drawable.ic_favorite_add) {
                    onSaveTransactionClicked(transaction)
                }
            }
            if (details.availableReceipt == true) {
                builder.addActionButton(R.string.txt_receipt, R.drawable.ic_receipt) {
                    // The receipt screen is keyed by transactionNumber, or by 0 when that is
                    // absent.
                    Navigator.startCommunalReceiptActivity(context, transaction.transactionNumber ?: 0)
                }
            }
            if (transaction.type == "ONLINE") {
                builder.addActionButton(R.string.txt_repeat, R.drawable.ic_refresh) {
                    onRepeatTransactionClicked(transaction)
                }
            }

            builder.addActionButton(R.string.txt_cheque, R.drawable.ic_cheque) {
                // The cheque uses the internal id together with the tax QR code URL.
                Navigator.startChequeActivity(context, transaction.taxQrCodeUrl, transaction.id)
            }
        }

        builder
            .setTitle(subTitle)
            .setSubTitle(secondTitle)
            .addSingleField(R.string.title_payment_method, cardNumber)
            .addSingleField(R.string.title_transaction_number, transactionId.toString())
            .addSingleField(
                R.string.title_commission,
                commissionValue
            )
            .addSingleField(R.string.title_date_time, dateTime)
        val description = details.comment
        // The description row is skipped entirely when the comment is null or empty.
        if (!description.isNullOrEmpty())
            builder.addSingleField(R.string.title_description, description)
        // One status color tints both the status row and the overall amount. The income flag lets
        // the amount formatter tell incoming sums apart.
        builder.addSingleField(R.string.title_status, statusTxt, statusColor)
            .addOverallField(
                titleOverall, AppUtils.formatTransactionAmount(
                    context,
                    transaction.totalAmount, transaction.currencySymbol, transaction.income == true
                ), statusColor
            )
            .show()
    }
}
