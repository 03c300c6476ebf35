/*
 * Represents one card order the user has already placed, with its status, design type, amount,
 * name, images and filial list.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_order

/**
 * userAccountId, regionId and filialId are Int here, while ExecuteOrderRequest sends those values
 * as Long.
 */
data class MyOrderCard(
    val id: Long,
    val groupId: String,
    val userAccountType: String?,
    val userAccountId: Int?,
    val orderCardTypeId: Int,
    val regionId: Int?,
    val filialId: Int?,
    val status: OrderCardStatus,
    val name: String,
    val icon: String,
    val image: String,
    val amount: Long,
    val cardDesignType: OrderCardTypeEnum,
    val orderCardType: String,
    val filialIds: List<Int>?
)
