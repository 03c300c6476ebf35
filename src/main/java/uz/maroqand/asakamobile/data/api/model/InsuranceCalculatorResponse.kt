/*
 * Plain holder for one integer coefficient, which stays zero until a parser sets it.
 */
package uz.maroqand.asakamobile.data.api.model

class InsuranceCalculatorResponse {
    var coefficient: Int = 0
}
