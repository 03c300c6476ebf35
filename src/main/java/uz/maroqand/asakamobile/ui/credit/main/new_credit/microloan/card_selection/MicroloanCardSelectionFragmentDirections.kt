/*
 * Builds the navigation action from the microloan screen to the public offer screen, carrying a
 * MicroloanRequest and a credit type string. Callers get a NavDirections from the companion
 * factory, and the private data class supplies the action id and builds the argument Bundle.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

/**
 * The private constructor means the class is never instantiated; only its companion factory is
 * used.
 */
class MicroloanCardSelectionFragmentDirections private constructor() {
    private data class ActionMicroloanMainToMicroloanPublicOffer(
        val requestMicroloan: MicroloanRequest,
        val creditType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_microloanMain_to_microloanPublicOffer

        /**
         * The Bundle is built anew on each read, so an unsupported MicroloanRequest type throws
         * only when arguments is read, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    result.putParcelable("requestMicroloan", this.requestMicroloan as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    result.putSerializable(
                        "requestMicroloan",
                        this.requestMicroloan as Serializable
                    )
                } else {
                    throw UnsupportedOperationException("${MicroloanRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("creditType", this.creditType)
                return result
            }
    }

    companion object {
        fun actionMicroloanMainToMicroloanPublicOffer(
            requestMicroloan: MicroloanRequest,
            creditType: String
        ): NavDirections {
            // The declared return type is the interface, because the concrete class is private to
            // this file's outer class.
            return ActionMicroloanMainToMicroloanPublicOffer(requestMicroloan, creditType)
        }
    }
}
