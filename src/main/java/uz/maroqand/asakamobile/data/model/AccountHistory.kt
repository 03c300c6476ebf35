/*
 * Moshi reads it through a generated adapter. Every property is nullable, so a field the JSON
 * omits stays null, and a missing amount is not read as 0.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

/**
 * One entry of a bank account's history; amount is the debit or the credit of the entry.
 */
@JsonClass(generateAdapter = true)
class AccountHistory {
    var name: String? = null
    var amount: Long? = null
    var type: String? = null
    var account: String? = null
    var accountName: String? = null
    var purpose: String? = null
    var mfo: String? = null
    var trx: Long? = null
    var date: String? = null
}
