/*
 * Plain Java Serializable model in which only id and active have non-null defaults, 0 and true.
 */
package uz.maroqand.asakamobile.data.api.model

import java.io.Serializable

/**
 * A money transfer system (agent) the bank pays out.
 */
class MoneyTransferAgent : Serializable {
    var id: Int = 0
    var code: Int? = null
    var type: String? = null
    var agentUrl: String? = null
    var nameEn: String? = null
    var nameRu: String? = null
    var image: String? = null
    var miniImage: String? = null
    /**
     * An agent whose data has no value for this flag counts as active.
     */
    var active: Boolean = true
}
