/*
 * Each rate is a nullable Double and stays null when the reply leaves it out.
 */
package uz.maroqand.asakamobile.data.api.model

/**
 * Purchase (parch), sale (sal) and central bank (cb) rates of one currency.
 */
class Rate {
    var parch: Double? = null
    var sal: Double? = null
    var cb: Double? = null
}
