/*
 * As a data class, its equality, hashing and copy all cover id, name, position and visible.
 */
package uz.maroqand.asakamobile.data.db.entity

data class MerchantCategoryEntity(
    var id: Int,
    var name: Name,
    var position: Int,
    var visible: Boolean
)
