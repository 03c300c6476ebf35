package uz.maroqand.asakamobile.data.model

/**
 * A region of a merchant's service area, with its name in the chosen language.
 */
class PaymentRegion(
    var id: Int = 0,
    var name: String? = null,
    var code: String? = null
)
