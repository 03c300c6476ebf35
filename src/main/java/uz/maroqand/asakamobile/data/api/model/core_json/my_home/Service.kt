/*
 * Holds one home service with its merchant, accounts, balance and push or auto-fill settings, plus
 * mutable payment fields that start at zero or empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Merchant

/**
 * As a Serializable class, Java serialization also needs the Merchant and map values to be
 * serializable at runtime.
 */
data class Service(
    val id: Long,
    val name: String,
    val account: String,
    val accounts: Map<String, String>,
    val availableAmount: Long?,
    val merchant: Merchant,
    val merchantId: Long,
    val regionId: Long,
    val typeId: Long,
    val minimumAmountPushEnabled: Boolean,
    val minimumBalanceForPush: Long,
    val autoFillInEnabled: Boolean?,
    val autoFillInAmount: Long?,
    val userAccountId: Long?,
    val userAccountType: String?,
    var amountToPay:Long = 0,
    var transactionId:Long = 0,
    var status:String = "" ,
    var message:String = ""): Serializable
