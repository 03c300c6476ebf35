package uz.maroqand.asakamobile.data.model

/**
 * A kind of account a merchant accepts, with its name in the chosen language.
 */
class PaymentAccountType(
    var id: Int = 0,
    var name: String? = null,
    var code: String? = null
)
