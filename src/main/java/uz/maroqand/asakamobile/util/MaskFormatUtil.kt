/*
 * Turns a payment's stored account value into the text shown for it: getMerchantAccount picks the
 * field and its prefix, and format lays the digits over the field's mask.
 */
package uz.maroqand.asakamobile.util

import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant

object MaskFormatUtil {

    /** An account field's title and the value entered for it, as shown to the user. */
    class Account(val title: String, val data: String)

    /**
     * Puts the digits into the mask's '#' places in order, with the mask's other characters
     * between them: "## ### ## ##" and "901234567" give "90 123 45 67". A literal comes only
     * before a digit, so "8600 " is never left with a trailing space; extra digits are dropped.
     */
    fun format(mask: String, digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (char in mask) {
            // Empty digits give an empty string; the digits aren't checked here, so any characters
            // fill the '#' places.
            if (next >= digits.length) break
            if (char == '#') out.append(digits[next++]) else out.append(char)
        }
        return out.toString()
    }

    /**
     * The first of the merchant's account fields that the payment fills, its value masked and
     * with the field's account prefix; null when the payment fills none.
     */
    fun getMerchantAccount(merchant: PaymentMerchant, payment: Payment): Account? {
        // Fields are tried in the merchant's order, and an empty value counts as unfilled. Only a
        // masked value loses its non-digits: "90-123-45-67" with "## ### ## ##" shows as "90 123
        // 45 67". The prefix goes in front only for the "ACCOUNT_PREFIX" type.
        val field = merchant.accountFields.firstOrNull { !payment.account[it.key].isNullOrEmpty() } ?: return null
        val value = payment.account[field.key].orEmpty()
        val mask = field.mask
        val shown = if (mask.isNullOrEmpty()) value else format(mask, value.filter { it.isDigit() })
        val prefix = if (field.prefixType == "ACCOUNT_PREFIX") field.prefix else ""
        return Account(field.title, prefix + shown)
    }
}
