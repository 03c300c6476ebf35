package uz.maroqand.asakamobile.data.api.model

class InsuranceCalculatorResponse {
    var coefficient: Double? = null
}
