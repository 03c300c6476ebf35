/*
 * Builds the navigation step from the ATM screen to the by-code screen, carrying one AmountData
 * under the key "amount". Callers get an instance only through the companion factory. Each read of
 * arguments packs a fresh Bundle.
 */
package uz.maroqand.asakamobile.ui.atm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R

class AtmFragmentDirections private constructor() {
    private data class ActionAtmFragmentToAtmByCodeFragment(val amount: AtmViewModel.AmountData) :
        NavDirections {
        override val actionId: Int = R.id.action_atmFragment_to_atmByCodeFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
                    result.putParcelable("amount", this.amount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
                    result.putSerializable("amount", this.amount as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the factory builds the
                    // directions.
                    throw UnsupportedOperationException(AtmViewModel.AmountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAtmFragmentToAtmByCodeFragment(amount: AtmViewModel.AmountData): NavDirections =
                ActionAtmFragmentToAtmByCodeFragment(amount)
    }
}
