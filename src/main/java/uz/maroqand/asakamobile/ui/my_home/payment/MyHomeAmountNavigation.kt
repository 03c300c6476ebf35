/*
 * Lets the amount view model send services with amounts onward to payment.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service

interface MyHomeAmountNavigation {
    fun navigateToPay(services: List<Service>)
}
