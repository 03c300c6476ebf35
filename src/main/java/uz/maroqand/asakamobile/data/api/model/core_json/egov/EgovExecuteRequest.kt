/*
 * Pairs a numeric service id with its input fields, given as key-value entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.egov

import uz.maroqand.asakamobile.data.api.model.core_json.my_home.KeyValue

data class EgovExecuteRequest(
    val serviceId: Int,
    val fields: List<KeyValue>
)
