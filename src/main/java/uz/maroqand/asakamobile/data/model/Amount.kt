/*
 * An immutable Serializable amount description. Only limitMax is non-null, so every instance must
 * supply a maximum.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

data class Amount(
    val defaultValue: Long?,
    val editable: Boolean?,
    val limitMin: Long?,
    val limitMax: Long,
    val availableDecimal: Boolean?,
    val currency: String?
) : Serializable
