/*
 * Serializable month-and-year entry with display name and selection flag.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class Month(
    var month: Int,
    var year: Int,
    var monthName: String = "",
    var selected: Boolean = false
) : Serializable
