/*
 * Describes one region input field by level, title and placeholder, each with a default value.
 */
package uz.maroqand.asakamobile.data.model

class PaymentRegionField(
        var level: Int = -1,
        var title: String = "",
        var placeholder: String = "")
