/*
 * Merchant details for an online transaction, with the merchant name in four languages plus
 * account and region codes, all nullable.
 */
package uz.maroqand.asakamobile.data.db.entity

class TransactionOnline (
    var merchantId: Int?,
    var merchantNameUz: String?,
    var merchantNameRu: String?,
    var merchantNameEn: String?,
    var merchantNameUzc: String?,
    var merchantAddress: String?,
    var merchantLogo: String?,
    var account: String?,
    var accountCode: String?,
    var regionCode: String?,
    var subRegionCode: String?
)
