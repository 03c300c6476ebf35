/*
 * Reads a card's network and its last four digits from a number as typed, spaces or dashes
 * included, since both functions keep only the digits.
 */
package uz.maroqand.asakamobile.util

import uz.maroqand.asakamobile.data.constant.Constants

object CardUtils {

    /** 1 UzCard (8600), 2 Humo (9860), 3 UnionPay (62), 4 Mastercard (51-55, 2221-2720), else 0. */
    fun getCardType(cardNumber: String?): Int {
        val number = cardNumber?.filter { it.isDigit() } ?: return Constants.CARD_UNKNOWN
        // Empty or digit-free input ends here as unknown. For Mastercard, 5412… gives prefix4
        // 5412, and 5412 / 100 = 54, which is in 51..55; 2300… falls in 2221..2720.
        val prefix4 = number.take(4).toIntOrNull() ?: return Constants.CARD_UNKNOWN
        return when {
            number.startsWith(Constants.PREFIX_UZCARD) -> Constants.CARD_UZCARD
            number.startsWith(Constants.PREFIX_HUMO) -> Constants.CARD_HUMO
            number.startsWith("62") -> Constants.CARD_UNION_PAY
            prefix4 / 100 in 51..55 || prefix4 in 2221..2720 -> Constants.CARD_MASTERCARD
            else -> Constants.CARD_UNKNOWN
        }
    }

    /** The last four digits, which stand for the card after a mask: "•••• 1234". */
    fun getIssuerCode(cardNumber: String?): String = cardNumber?.filter { it.isDigit() }?.takeLast(4) ?: ""
}
