/*
 * Carries one optional updatedAt value, kept as a string and null by default.
 */
package uz.maroqand.asakamobile.data.api.model

class VirtualCardTypesRequest(
    var updatedAt: String? = null
)
