/*
 * Holds a currency's display data; all fields have defaults, and only isChecked is mutable.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class Currency(
    val symbol: String = "",
    val code: String = "",
    val name: String? = "",
    val flag: String? = "",
    var isChecked: Boolean = false
)
