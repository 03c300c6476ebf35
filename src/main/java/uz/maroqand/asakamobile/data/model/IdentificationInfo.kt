/*
 * Holds identification flags and two Int lists; these default to false or empty and are never
 * null.
 */
package uz.maroqand.asakamobile.data.model

import java.io.Serializable

class IdentificationInfo: Serializable {
    var identified = false
    var visibleStatus = false
    var infoList: List<Int> = emptyList()
    var infoListExtra: List<Int> = emptyList()
}
