/*
 * Holds one bank card as Simple XML reads it from a "Card" element, and is Serializable so the
 * instance can be passed around whole. It also implements CardPickerItem, so a card picker can
 * show it through generic item properties that read the XML-backed fields. Several getters replace
 * nulls with defaults: id 0, main flag false, and an empty card number or title. userId has no
 * element annotation, so it keeps its default unless it is set in code. Selection flags and the
 * hide-balance flag can change on the instance after parsing.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.util.AppUtils

/**
 * With strict = false, child elements that have no matching field are skipped, while annotated
 * fields without required = false must be present in the XML or parsing fails.
 */
@Root(name = "Card", strict = false)
data class UserCard(
    @field:Element(name = "cardId")
    var cardId: Long? = null,

    var userId: Int? = 0,

    @field:Element(name = "bankId")
    var bankId: Long? = null,

    @field:Element(name = "cardNumber")
    var cardNumber: String? = null,

    @field:Element(name = "expireDate")
    var expireDate: Long? = null,

    @field:Element(required = false, name = "cardName")
    var cardName: String? = null,

    @field:Element(name = "bankName")
    var bankName: String? = null,

    @field:Element(name = "backgroundId")
    var backgroundId: Long? = null,

    @field:Element(name = "backgroundImage")
    var backgroundImage: String? = null,

    @field:Element(name = "isMain")
    var isMain: Boolean? = null,

    @field:Element(required = false, name = "balance")
    var balance: Long? = null,

    @field:Element(required = false, name = "overdraftBalance")
    var overdraftBalance: Long? = 0,

    @field:Element(required = false, name = "mySum")
    var mySum: Long? = 0,

    @field:Element(name = "fullName")
    var fullName: String? = null,

    @field:Element(name = "cardType")
    var cardType: String? = null,

    @field:Element(name = "status")
    var status: String? = null,

    @field:Element(required = false, name = "statusText")
    var statusText: String? = null,

    @field:Element(name = "hideBalance")
    var hideBalance: Boolean? = false,

    @field:Element(required = false, name = "own")
    var own: Boolean? = false,

    @field:Element(required = false, name = "identified")
    var identified: Boolean? = false,

    @field:Element(required = false, name = "isAsakaBank")
    var isAsakaBank: Boolean? = false,

    @field:Element(required = false, name = "canIdentify")
    var canIdentify: Boolean? = false,

    @field:Element(required = false, name = "virtual")
    var virtual: Boolean? = false,

    @field:Element(required = false, name = "currency")
    var currency: Currency? = null,

    @field:Element(required = false, name = "bankLogoOptions")
    var bankLogoOptions: BankLogoOptions? = null,

    @field:Element(required = false, name = "accountNumber")
    var accountNumber: String? = null,

    @field:Element(required = false, name = "isMultiCurrency")
    var isMultiCurrency: Boolean = false,

    @field:Element(required = false, name = "pinTryCount")
    var pinTryCount: Int? = null,

    @field:Element(required = false, name = "balances")
    var multiCurrencyBalances: Balances? = null,

    @field:Element(required = false, name = "cardAddServices")
    var cardAddServices: CardServices? = null

) : Serializable, CardPickerItem {
    override var isItemSelected = false

    // A missing cardId maps to 0, so every card parsed without an id reports the same item id.
    override val itemId: Long
        get() = cardId ?: 0

    // Falls back in order: with cardName null and fullName "A B" the title is "A B", and with both
    // null it is "".
    override val itemTitle: String
        get() = cardName ?: fullName ?: ""

    // Returns "" rather than null even though the declared type allows null.
    override val itemCardNumber: String?
        get() = cardNumber ?: ""

    override val itemBankName: String?
        get() = bankName

    // The card-type string and logo-style flag are passed straight to AppUtils.getCardLogo, which
    // picks the logo.
    override fun getItemCardType(isNewLogo: Boolean): Int = AppUtils.getCardLogo(cardType, isNewLogo)

    // Only the light variant of the bank logo options is exposed.
    override val itemBankLogo: String?
        get() = bankLogoOptions?.light

    override val itemCardBackground: String?
        get() = backgroundImage

    override val itemCardBalance: Long?
        get() = balance

    override val itemCurrencyCode: String?
        get() = currency?.code

    override val itemStatus: String?
        get() = status

    override val itemStatusText: String?
        get() = statusText

    override val itemHideBalance: Boolean?
        get() = hideBalance

    // A null isMain is treated as not main.
    override val itemIsMain: Boolean
        get() = isMain ?: false

    override val isMultiCurrencyCard: Boolean
        get() = isMultiCurrency

    // This tag is the same for every instance of this class.
    override val itemType: String
        get() = "Card"

    // Balance list is only present for multi-currency cards
    override val balances: List<BalanceItem>?
        get() = if (isMultiCurrency) multiCurrencyBalances?.balance else null

    // Every card starts out supported.
    override var isSupported = true
    // Writes through to hideBalance, so itemHideBalance returns the new value.
    override fun setItemHideBalance(isHide: Boolean) {
        hideBalance = isHide
    }

    // This is separate from isItemSelected, and nothing here keeps the two flags in step.
    var isSelected = false

    // Unwraps the services wrapper, and is null when the cardAddServices element was absent.
    val services: List<CardServiceItem>?
        get() = cardAddServices?.cardAddServices
}
