/*
 * Maps a Card XML element to a mutable record through Simple XML field annotations and exposes it
 * to card pickers through CardPickerItem. The picker properties are computed on every read from
 * the parsed fields, so changing a field such as cardName or cardBalances changes what the picker
 * shows. The name getters turn null into an empty string, and toString reports cardBalances under
 * the label balances.
 */
package uz.maroqand.asakamobile.data.db.entity

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.util.AppUtils

/**
 * With strict set to false, XML elements that have no matching field are skipped; elements left at
 * the default required, such as bankId, cardNumber and expireDate, must be present or reading
 * fails even though their types are nullable.
 */
@Root(name = "Card", strict = false)
data class UserCardNew(
    @field:Element(name = "cardId", required = false) var cardId: Long? = null,
    @field:Element(name = "bankId") var bankId: Long? = null,
    @field:Element(name = "cardNumber") var cardNumber: String? = null,
    @field:Element(name = "expireDate") var expireDate: Long? = null,
    @field:Element(name = "cardName", required = false) var cardName: String? = null,
    @field:Element(name = "bankName", required = false) var bankName: String? = null,
    @field:Element(name = "backgroundId", required = false) var backgroundId: Long? = null,
    @field:Element(name = "backgroundImage") var backgroundImage: String? = null,
    // Named apart from CardPickerItem's balances list; the setter keeps its public name
    @field:Element(name = "balances", required = false) @set:JvmName("setBalances") var cardBalances: Balances? = null,
    @field:Element(name = "currencies", required = false) var currencies: Currencies? = null,
    @field:Element(name = "overdraftBalance", required = false) var overdraftBalance: Long? = 0,
    @field:Element(name = "mySum", required = false) var mySum: Long? = 0,
    @field:Element(name = "fullName") var fullName: String? = null,
    @field:Element(name = "cardType") var cardType: String? = null,
    @field:Element(name = "status", required = false) var status: String? = null,
    @field:Element(name = "own", required = false) var own: Boolean? = false,
    @field:Element(name = "identified", required = false) var identified: Boolean? = false,
    @field:Element(name = "isAsakaBank", required = false) var isAsakaBank: Boolean? = false,
    @field:Element(name = "canIdentify", required = false) var canIdentify: Boolean? = false,
    @field:Element(name = "virtual", required = false) var virtual: Boolean? = false,
    @field:Element(name = "encryptCardNumber", required = false) var encryptCardNumber: String? = null,
    @field:Element(name = "firstname", required = false) var firstN: String? = null,
    @field:Element(name = "lastname", required = false) var lastN: String? = null,
    @field:Element(name = "middleName", required = false) var middleN: String? = null,
    @field:Element(name = "bankLogoOptions", required = false) var bankLogoOptions: BankLogoOptions? = null
) : CardPickerItem {

    // Declared in the body, so selection and support state are left out of the data class equals,
    // hashCode and copy; two cards differing only here compare equal.
    override var isItemSelected: Boolean = false
    override var isSupported: Boolean = true

    // A missing cardId yields 0, so every card without an id shares that value.
    override val itemId: Long get() = cardId ?: 0

    // Falls back from cardName to fullName to an empty string; with cardName null and fullName
    // set, the full name is shown.
    override val itemTitle: String get() = cardName ?: fullName ?: ""

    // Computed on every read from the raw cardNumber, which stays unmasked in the field and in
    // toString.
    override val itemCardNumber: String? get() = AppUtils.getMaskedCardNumber(cardNumber)

    // The returned logo resource depends on both cardType and the caller's flag.
    override fun getItemCardType(isNewLogo: Boolean): Int = AppUtils.getCardLogo(cardType, isNewLogo)

    // Only the light variant of the bank logo options is used.
    override val itemBankLogo: String? get() = bankLogoOptions?.light

    override val itemCardBackground: String? get() = backgroundImage

    // Uses only the first balance entry; null when balances, its list or the amount is absent.
    override val itemCardBalance: Long? get() = cardBalances?.balance?.get(0)?.amount

    // Likewise reports only the first currency code.
    override val itemCurrencyCode: String? get() = currencies?.currency?.get(0)?.code

    override val itemStatus: String? get() = status

    // Fixed tag that marks this item kind for picker code.
    override val itemType: String get() = "Card"

    // Cards of this type are never reported as main.
    override val itemIsMain: Boolean get() = false

    // These getters and getCryptoPackage return an empty string instead of null.
    fun getFirstName(): String = firstN ?: ""

    fun getLastName(): String = lastN ?: ""

    fun getMiddleName(): String = middleN ?: ""

    fun getCryptoPackage(): String = encryptCardNumber ?: ""

    override fun toString(): String =
        "UserCardNew(cardId=$cardId, bankId=$bankId, cardNumber=$cardNumber, expireDate=$expireDate, " +
            "cardName=$cardName, bankName=$bankName, backgroundId=$backgroundId, backgroundImage=$backgroundImage, " +
            "balances=$cardBalances, currencies=$currencies, overdraftBalance=$overdraftBalance, mySum=$mySum, " +
            "fullName=$fullName, cardType=$cardType, status=$status, own=$own, identified=$identified, " +
            "isAsakaBank=$isAsakaBank, canIdentify=$canIdentify, virtual=$virtual, " +
            "encryptCardNumber=$encryptCardNumber, firstN=$firstN, lastN=$lastN, middleN=$middleN, " +
            "bankLogoOptions=$bankLogoOptions)"

}
