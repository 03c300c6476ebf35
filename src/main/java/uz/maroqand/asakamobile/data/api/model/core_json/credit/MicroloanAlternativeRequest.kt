package uz.maroqand.asakamobile.data.api.model.core_json.credit

/**
 * Links userCreditId to a boolean acceptOffer; both are required, with no defaults.
 */
data class MicroloanAlternativeRequest(
    val userCreditId: Long,
    val acceptOffer: Boolean,
)
