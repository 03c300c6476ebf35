/*
 * Describes submitting a card order: the paying account, the ordered card types, and region, city,
 * street or filial location fields.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

/**
 * userAccountType defaults to "Card" unless the caller passes another value.
 */
data class ExecuteOrderRequest(
    val orderGroupId: String?,
    val userAccountType: String = "Card",
    val userAccountId: Long?,
    val orderCardTypes: List<OrderCardType>,
    val type: String?,
    val regionId: Long?,
    val cityId: Long?,
    val street: String?,
    val filialId: Long?
)
