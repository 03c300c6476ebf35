package uz.maroqand.asakamobile.util

object CardUtils {

    /** 1 UzCard (8600), 2 Humo (9860), 3 UnionPay (62), 4 Mastercard (51-55, 2221-2720), else 0. */
    fun getCardType(cardNumber: String?): Int {
        val number = cardNumber?.filter { it.isDigit() } ?: return 0
        val prefix4 = number.take(4).toIntOrNull() ?: return 0
        return when {
            number.startsWith("8600") -> 1
            number.startsWith("9860") -> 2
            number.startsWith("62") -> 3
            prefix4 / 100 in 51..55 || prefix4 in 2221..2720 -> 4
            else -> 0
        }
    }

    /** The last four digits, which stand for the card after a mask: "•••• 1234". */
    fun getIssuerCode(cardNumber: String?): String = cardNumber?.filter { it.isDigit() }?.takeLast(4) ?: ""
}
