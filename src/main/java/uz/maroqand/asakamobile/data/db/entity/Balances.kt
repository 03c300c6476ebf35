/*
 * Simple XML mapping of balances: inline balance children form the list, which stays null when
 * none appear.
 */
package uz.maroqand.asakamobile.data.db.entity

import java.io.Serializable
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "balances", strict = false)
class Balances : Serializable {
    @field:ElementList(name = "balance", inline = true, required = false)
    var balance: List<BalanceItem>? = null
}
