/*
 * Receives one receiver entry from the XML and presents it to a card picker through the
 * CardPickerItem members. Those members derive their text from the nested receiver account and
 * fall back to defaults when it is absent.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.util.AppUtils

/**
 * One card found for a receiver's phone number, with the terms of a transfer to it.
 */
@Root(name = "customer", strict = false)
class Customer : CardPickerItem {

    @field:Element(name = "receiver", required = false)
    var receiver: P2pInfoResponse.Account? = null

    @field:Element(name = "serviceCharge", required = false)
    var serviceCharge: P2pInfoResponse.ServiceCharge? = null

    @field:Element(name = "serviceChargeDiscount", required = false)
    var serviceChargeDiscount: P2pInfoResponse.ServiceChargeDiscount? = null

    @field:Element(name = "amount", required = false)
    var amount: Amount? = null

    @field:Element(name = "uzsAmount", required = false)
    var uzsAmount: Amount? = null

    /**
     * Selection state and supported state are not annotated, so they are never read from the XML.
     * They start out as unselected and supported.
     */
    override var isItemSelected: Boolean = false

    override var isSupported: Boolean = true

    val bankName: String
        get() = receiver?.bankName ?: ""

    val cardHolder: String
        get() = receiver?.cardHolder ?: ""

    /**
     * An entry without a receiver gets item id 0 and type "Card", and its names read as empty
     * strings.
     */
    override val itemId: Long get() = receiver?.accountId ?: 0

    override val itemTitle: String get() = cardHolder

    override val itemCardNumber: String get() = AppUtils.getMaskedCardNumber(receiver?.cardNumber)

    override fun getItemCardType(isNewLogo: Boolean): Int = AppUtils.getCardLogo(receiver?.cardType, isNewLogo)

    override val itemBankName: String get() = bankName

    override val itemType: String get() = receiver?.accountType ?: "Card"
}
