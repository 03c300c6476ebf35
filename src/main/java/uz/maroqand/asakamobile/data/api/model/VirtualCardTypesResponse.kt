/*
 * Models a response listing orderable virtual card products, each a mutable record whose
 * attributes are mostly optional.
 */
package uz.maroqand.asakamobile.data.api.model

class VirtualCardTypesResponse(
    var orderCards: List<VirtualCardModel>
) {
    /**
     * Only id, name and description must be supplied; offerLink defaults to an empty string and
     * every other field to null.
     */
    data class VirtualCardModel(
        var id: Long,
        var name: String,
        var description: String,
        var cardType: String? = null,
        var currency: String? = null,
        var cardProductCode: String? = null,
        var contractTypeId: Int? = null,
        var binCode: String? = null,
        var amount: Int? = null,
        var commission: String? = null,
        var position: Int? = null,
        var image: String? = null,
        var logo: String? = null,
        var free: Boolean? = null,
        var active: Boolean? = null,
        var offerLink: String = ""
    )
}
