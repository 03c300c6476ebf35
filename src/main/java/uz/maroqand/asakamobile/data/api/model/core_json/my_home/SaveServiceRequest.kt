/*
 * Carries every setting for saving a home service, including account key-value pairs, push and
 * auto-fill options.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class SaveServiceRequest(
    val id: Long?,
    val action: String,
    val homeId: Long,
    val merchantId: Long,
    val regionId: Long?,
    val typeId: Long?,
    val accounts: List<KeyValue>,
    val name: String,
    val minimumAmountPushEnabled: Boolean,
    val minimumBalanceForPush: Long?,
    val autoFillInEnabled: Boolean,
    val autoFillInAmount: Long?,
    val userAccountId: Long,
    val userAccountType: String = "Card"
)
