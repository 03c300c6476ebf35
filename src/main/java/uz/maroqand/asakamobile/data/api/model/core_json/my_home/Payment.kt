/*
 * Pairs a home service id with an amount; PayServiceRequest holds a list of these.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class Payment(
    val homeServiceId: Long,
    val amount: Long
)
