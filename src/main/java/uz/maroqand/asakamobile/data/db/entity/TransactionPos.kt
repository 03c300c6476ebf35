/*
 * Holds a merchant's id, four name variants, address, logo and account, all nullable.
 */
package uz.maroqand.asakamobile.data.db.entity

class TransactionPos(
   var merchantId: Int?,
   var merchantNameUz: String?,
   var merchantNameRu: String?,
   var merchantNameEn: String?,
   var merchantNameUzc: String?,
   var merchantAddress: String?,
   var merchantLogo: String?,
   var account: String?
)
