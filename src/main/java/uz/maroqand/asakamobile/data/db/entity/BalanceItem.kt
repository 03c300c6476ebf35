/*
 * Simple XML fills it from a balance element. strict = false skips any elements it doesn't map,
 * and a required = false element that is absent leaves its property null. Being Serializable lets
 * it travel as a Serializable extra.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One currency balance of a multi-currency card; cardId is not in the XML and is set from the
 * owning card.
 */
@Root(name = "balance", strict = false)
class BalanceItem : Serializable {
    /**
     * id has no XML binding, so a parsed item keeps 0.
     */
    var id: Int = 0

    var cardId: Long = 0

    @field:Element(name = "amount", required = false)
    var amount: Long? = null

    @field:Element(name = "currency", required = false)
    var currency: String? = null

    @field:Element(name = "currencyCode", required = false)
    var currencyCode: String? = null

    @field:Element(name = "isMain", required = false)
    var isMain: Boolean? = null

    @field:Element(name = "accountId", required = false)
    var accountId: Long? = null
}
