/*
 * Holds one nullable string key with its nullable string value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class KeyValue(
    val key: String?,
    val value: String?
)
