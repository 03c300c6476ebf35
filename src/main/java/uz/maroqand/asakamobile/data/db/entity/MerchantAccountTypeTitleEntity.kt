/*
 * Links a Title and a Placeholder to a merchant through merchantId.
 */
package uz.maroqand.asakamobile.data.db.entity

class MerchantAccountTypeTitleEntity(
    var id: Int,
    var merchantId: Int,
    var title: Title,
    var placeholder: Placeholder
)
