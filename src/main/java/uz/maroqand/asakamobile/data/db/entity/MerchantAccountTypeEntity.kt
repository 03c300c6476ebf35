/*
 * Describes one account type of a merchant, with a title, code, position and visibility.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantAccountTypeEntity(
    var id: Int,
    var merchantId: Int,
    var title: Title,
    var code: String,
    var position: Int,
    var visible: Boolean
)
