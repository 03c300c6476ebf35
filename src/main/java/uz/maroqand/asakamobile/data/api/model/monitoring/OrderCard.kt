/*
 * Mutable, Serializable model of one orderable card: constructor properties carry the card offer
 * and selection, while body properties, all starting as null, hold PIN, design and delivery
 * details.
 */
package uz.maroqand.asakamobile.data.api.model.monitoring

import java.io.Serializable

data class OrderCard(
    var id: Long?,

    var name: String?,

    var cardType: String?,

    var currency: String?,

    var logo: String?,

    var free: Boolean?,

    var amount: Long?,

    var offerLink: String?,

    var individualDesign: Boolean?,

    var isSelected: Boolean = false,

    var pinCode: String? = null,

    var orderId: Long? = null,

    var orderGroupId: String? = null,
) : Serializable {
    /**
     * Body properties like this are left out of the data class equals, hashCode, copy and
     * toString, which use only constructor properties.
     */
    var pinCodeRepeat: String? = null
    var isPinCodeValid: Boolean? = null
    /**
     * Stores nothing itself and reads and writes isPinCodeValid; the setter needs its own JVM name
     * because isPinCodeValid already generates setPinCodeValid.
     */
    var pinCodeValid: Boolean?
        @JvmName("pinCodeValidValue") get() = isPinCodeValid
        @JvmName("setPinCodeValidValue") set(value) { isPinCodeValid = value }


    var logoPosition: String? = null
    var logoColorFront: String? = null
    var logoColorBack: String? = null

    var frontBackgroundId: Long? = null
    var backBackgroundId: Long? = null

    var fromTemplateFront: Boolean? = null
    var fromTemplateBack: Boolean? = null

    var deliveryType: String? = null
    var deliveryRegion: Long? = null
    var deliveryStreet: String? = null
    var deliveryCity: Long? = null
    var filialIds: List<Int>? = null
    var deliveryFilial: Long? = null
    var deliveryToRegionsPrice: Long? = null
    var deliveryPrice: Long? = null

}
