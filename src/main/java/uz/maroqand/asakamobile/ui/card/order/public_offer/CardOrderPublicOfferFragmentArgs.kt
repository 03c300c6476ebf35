/*
 * Holds the single required offerUrl argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "offerUrl". Both readers reject a missing key, and also a key
 * that is present but holds null, with IllegalArgumentException, so every built instance carries a
 * non-null URL.
 */
package uz.maroqand.asakamobile.ui.card.order.public_offer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CardOrderPublicOfferFragmentArgs(
    val offerUrl: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerUrl", this.offerUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerUrl", this.offerUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardOrderPublicOfferFragmentArgs {
            // Setting the class loader lets values in the bundle be read with this app's classes.
            bundle.classLoader = CardOrderPublicOfferFragmentArgs::class.java.classLoader
            val __offerUrl : String?
            if (bundle.containsKey("offerUrl")) {
                __offerUrl = bundle.getString("offerUrl")
                if (__offerUrl == null) {
                    throw IllegalArgumentException("Argument \"offerUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUrl\" is missing and does not have an android:defaultValue")
            }
            return CardOrderPublicOfferFragmentArgs(__offerUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardOrderPublicOfferFragmentArgs {
            val __offerUrl : String?
            if (savedStateHandle.contains("offerUrl")) {
                __offerUrl = savedStateHandle["offerUrl"]
                if (__offerUrl == null) {
                    throw IllegalArgumentException("Argument \"offerUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUrl\" is missing and does not have an android:defaultValue")
            }
            return CardOrderPublicOfferFragmentArgs(__offerUrl)
        }
    }
}
