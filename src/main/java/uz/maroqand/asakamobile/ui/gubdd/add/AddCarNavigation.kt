/*
 * Callback that takes a car registration request and service amount to payment.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest

interface AddCarNavigation {
    fun navigateToPayment(request: GubddRegisterCarRequest, serviceAmount: String)
}
