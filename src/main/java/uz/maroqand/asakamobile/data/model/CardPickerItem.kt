/*
 * Describes an entry a card picker can show and select; implementers must supply the id, title,
 * number, type, card-type lookup and the selection and support flags, while the other values
 * default to null or false.
 */
package uz.maroqand.asakamobile.data.model

import kotlin.Pair

import uz.maroqand.asakamobile.data.db.entity.BalanceItem

interface CardPickerItem {
    val itemId: Long
    val itemTitle: String?
    val itemCardNumber: String?
    val itemType: String?

    fun getItemCardType(isNewLogo: Boolean): Int
    var isItemSelected: Boolean

    val itemCardBalance: Long? get() = null
    val itemCurrencyCode: String? get() = null
    val itemCardBackground: String? get() = null
    val itemBankName: String? get() = null
    val itemBankLogo: String? get() = null
    val itemHideBalance: Boolean? get() = false
    /**
     * The default does nothing, so a hide setting only takes effect where itemHideBalance is also
     * overridden.
     */
    fun setItemHideBalance(isHide: Boolean) {}
    val itemGradientColors: Pair<String, String>? get() = null
    val balances: List<BalanceItem>? get() = null
    val itemStatus: String? get() = null
    val itemStatusText: String? get() = null
    val itemIsMain: Boolean get() = false
    val isMultiCurrencyCard: Boolean get() = false
    var isSupported: Boolean
}
