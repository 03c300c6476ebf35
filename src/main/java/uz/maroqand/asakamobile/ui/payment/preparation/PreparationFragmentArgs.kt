/*
 * Rebuilds the preparation screen's arguments from a Bundle through fromBundle; the constructor
 * can also be used directly, where isFromMyCredit defaults to false.
 */
package uz.maroqand.asakamobile.ui.payment.preparation

import android.os.Bundle
import androidx.navigation.NavArgs
import uz.maroqand.asakamobile.data.model.Payment

/**
 * The arguments PaymentActivity puts for the preparation screen: "payment" (absent or null when
 * the flow starts without one) and "isFromMyCredit" (false when absent).
 */
data class PreparationFragmentArgs(
    val payment: Payment?,
    val isFromMyCredit: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreparationFragmentArgs {
            // Set before reading so the Payment class can be resolved when the serialized value is
            // read.
            bundle.classLoader = PreparationFragmentArgs::class.java.classLoader
            return PreparationFragmentArgs(
                bundle.getSerializable("payment") as Payment?,
                bundle.getBoolean("isFromMyCredit", false)
            )
        }
    }
}
