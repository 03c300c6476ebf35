/*
 * Describes one input field of a merchant account form: its key, title, placeholder, position,
 * visibility, input type, mask, prefix and validation.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantAccountFieldEntity(
    var id: Int,
    var key: String,
    var merchantId: Int,
    var title: Title,
    var position: Int,
    var visible: Boolean,
    var type: String,
    var digits: String?,
    var placeholder: Placeholder,
    var mask: String?,
    var unmask: Boolean,
    var prefix: String,
    var prefixType: String,
    var validation: MerchantAccountValidation
)
