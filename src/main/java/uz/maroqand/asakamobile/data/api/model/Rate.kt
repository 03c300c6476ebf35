package uz.maroqand.asakamobile.data.api.model

/**
 * Purchase (parch) and sale (sal) rates of one currency.
 */
class Rate {
    var parch: Double? = null
    var sal: Double? = null
}
