/*
 * Describes one bank account by its name, account string and mfo value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.requisites

data class Account(
    val name: String,
    val account: String,
    val mfo: String
)
