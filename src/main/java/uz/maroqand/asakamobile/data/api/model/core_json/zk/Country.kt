/*
 * Describes a country by a non-null code plus a nullable name and flag, all defaulting to empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class Country(
    val code: String="",
    val name: String?="",
    val flag: String?="",
)
