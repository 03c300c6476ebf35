/*
 * Builds the PDF screen's single argument from a Bundle and requires it to be present.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The policy PDF's address, put under "url" by the history screen's directions.
 */
data class UzAgroInsurancePdfHistoryFragmentArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UzAgroInsurancePdfHistoryFragmentArgs {
            bundle.classLoader = UzAgroInsurancePdfHistoryFragmentArgs::class.java.classLoader
            // Both an absent key and a stored null make getString return null, and either case
            // throws IllegalArgumentException.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return UzAgroInsurancePdfHistoryFragmentArgs(url)
        }
    }
}
