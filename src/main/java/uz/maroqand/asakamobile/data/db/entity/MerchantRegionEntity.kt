/*
 * Describes a merchant region with a name, code, parentId, position and visibility.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantRegionEntity(
    var id: Int,
    var merchantId: Int,
    var name: Name,
    var code: String,
    var parentId: Int,
    var position: Int,
    var visible: Boolean
)
