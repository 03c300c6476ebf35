/*
 * Implements CardPickerItem by reading its own fields. The picker's id, number, balance and
 * currency code come from accountId, account, balance and the nested currency, and a null currency
 * gives a null code. A null name becomes an empty title.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.util.AppUtils

/**
 * A wallet (a bank account of type "Wallet") as read from the user_wallets table; in the card
 * picker it is an item of type "Account".
 */
class Wallet : Serializable, CardPickerItem {
    var accountId: Long = 0
    var userId: Int? = null
    var accountType: String? = null
    var name: String? = null
    var ownerName: String? = null
    var status: String? = null
    var account: String? = null
    var mfo: String? = null
    var balance: Long? = null
    var backgroundImage: String? = null
    var backgroundId: Long? = null
    var walletBin: String? = null
    var hideBalance: Boolean? = null
    var currency: UserWalletListResponse.Currency? = null

    /**
     * These flags are picker state only. A wallet starts unselected, and isSupported starts true,
     * so the wallet counts as supported until something clears it.
     */
    override var isItemSelected = false
    override var isSupported = true

    override val itemId: Long
        get() = accountId

    override val itemTitle: String
        get() = name ?: ""

    override val itemCardNumber: String?
        get() = account

    override val itemType: String
        get() = "Account"

    /**
     * The logo comes from accountType through AppUtils.getCardLogo, with isNewLogo passed on
     * unchanged.
     */
    override fun getItemCardType(isNewLogo: Boolean): Int = AppUtils.getCardLogo(accountType, isNewLogo)

    override val itemCardBackground: String?
        get() = backgroundImage

    override val itemCardBalance: Long?
        get() = balance

    override val itemCurrencyCode: String?
        get() = currency?.code

    override val itemStatus: String?
        get() = status

    override val itemHideBalance: Boolean?
        get() = hideBalance

    /**
     * Writes through to hideBalance, so itemHideBalance reads the new value at once.
     */
    override fun setItemHideBalance(isHide: Boolean) {
        hideBalance = isHide
    }
}
