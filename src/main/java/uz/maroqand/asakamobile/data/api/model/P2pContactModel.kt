/*
 * Deserializes one saved P2P contact from a p2pContact element and presents it to card pickers
 * through the CardPickerItem properties. A missing element leaves its field at zero, empty text or
 * null. The picker properties derive their values from those fields on every read.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.db.entity.BankLogoOptions
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.util.AppUtils

/**
 * A saved P2P receiver; isSelected is the picker's own mark for deleting contacts.
 */
@Root(name = "p2pContact", strict = false)
class P2pContactModel : CardPickerItem {

    @field:Element(name = "id", required = false)
    var id: Long = 0

    @field:Element(name = "cardNumber", required = false)
    var cardNumber: String = ""

    @field:Element(name = "cardHolder", required = false)
    var cardHolder: String = ""

    @field:Element(name = "cardType", required = false)
    var cardType: String? = null

    @field:Element(name = "accountType", required = false)
    var accountType: String? = null

    @field:Element(name = "bankName", required = false)
    var bankName: String? = null

    @field:Element(name = "bankLogoOptions", required = false)
    var logoOptions: BankLogoOptions? = null

    var isSelected: Boolean = false

    /**
     * This flag is separate from isSelected and belongs to the CardPickerItem contract. Neither
     * flag is serialized, because neither carries an annotation.
     */
    override var isItemSelected: Boolean = false

    override var isSupported: Boolean = true

    fun getBankLogoOptions(): BankLogoOptions? = logoOptions

    override val itemId: Long get() = id

    override val itemTitle: String get() = cardHolder

    override val itemCardNumber: String? get() = AppUtils.getMaskedCardNumber(cardNumber)

    override fun getItemCardType(isNewLogo: Boolean): Int = AppUtils.getCardLogo(cardType, isNewLogo)

    override val itemBankName: String? get() = bankName

    /**
     * Uses only the light logo variant, and is null when no logo options were parsed.
     */
    override val itemBankLogo: String? get() = logoOptions?.light

    /**
     * Falls back to "Card" when the server sent no accountType.
     */
    override val itemType: String get() = accountType ?: "Card"
}
