/*
 * Builds the navigation request from add-car to payment. actionAddCarToPayment wraps both strings
 * in a private NavDirections whose Bundle uses the keys dataJson and serviceAmount, the same keys
 * AddCarPaymentFragmentArgs reads.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AddCarFragmentDirections private constructor() {
    private data class ActionAddCarToPayment(
        val dataJson: String,
        val serviceAmount: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_add_car_to_payment

        /**
         * A fresh Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dataJson", this.dataJson)
                result.putString("serviceAmount", this.serviceAmount)
                return result
            }
    }

    companion object {
        fun actionAddCarToPayment(dataJson: String, serviceAmount: String): NavDirections =
                ActionAddCarToPayment(dataJson, serviceAmount)
    }
}
