/*
 * Serializable payment holding merchant, region, account type, keyed account strings, amount and
 * the paying user account.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class Payment : Serializable {
    var merchantId = 0
    var regionId: Int? = null
    var accountTypeId: Int? = null
    var account: MutableMap<String, String> = HashMap()
    var amount: Long = 0
    var userAccountId: Long = 0
    var tempInfo: ArrayList<AccountParam>? = null
    var merchantName = ""
    var merchantLogo = ""
    var userAccountType = "NO_TYPE"
    /**
     * Omits tempInfo, merchantName, merchantLogo and userAccountType; null regionId or
     * accountTypeId print as null.
     */
    override fun toString(): String {
        return "" + merchantId + ", " + regionId + ", " + accountTypeId + ", " + account + ", " + amount + ", " + userAccountId
    }
}
