/*
 * Carries the two arguments of the card transfer info screen, a Transfer and a support phone
 * string, between navigation destinations. toBundle and toSavedStateHandle write them under the
 * keys "transfer" and "support_phone", and fromBundle and fromSavedStateHandle read them back
 * under those same keys, so the key strings must stay identical on both sides. Transfer is stored
 * as Parcelable if its class implements Parcelable, otherwise as Serializable, and if it
 * implements neither, every method throws UnsupportedOperationException. Both readers throw
 * IllegalArgumentException when either key is absent or holds null.
 */
package uz.maroqand.asakamobile.ui.card.transfer.info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.Transfer

data class CardTransferInfoFragmentArgs(
  val transfer: Transfer,
  val supportPhone: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Transfer class rather than the instance, and Parcelable is tested
    // first, so a class implementing both interfaces is always written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.putParcelable("transfer", this.transfer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.putSerializable("transfer", this.transfer as Serializable)
    } else {
      throw UnsupportedOperationException(Transfer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // fromBundle reads this back with getString under the same key.
    result.putString("support_phone", this.supportPhone)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.set("transfer", this.transfer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
      result.set("transfer", this.transfer as Serializable)
    } else {
      throw UnsupportedOperationException(Transfer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("support_phone", this.supportPhone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransferInfoFragmentArgs {
      // The bundle needs a class loader that can see the app's Transfer class before it can
      // unparcel it.
      bundle.setClassLoader(CardTransferInfoFragmentArgs::class.java.classLoader)
      val __transfer : Transfer?
      if (bundle.containsKey("transfer")) {
        if (Parcelable::class.java.isAssignableFrom(Transfer::class.java) ||
            Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
          // bundle.get returns whichever form was stored, so this one cast covers both the
          // Parcelable and the Serializable branch of toBundle.
          __transfer = bundle.get("transfer") as Transfer?
        } else {
          throw UnsupportedOperationException(Transfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__transfer == null) {
          throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
      }
      val __supportPhone : String?
      if (bundle.containsKey("support_phone")) {
        __supportPhone = bundle.getString("support_phone")
        if (__supportPhone == null) {
          throw IllegalArgumentException("Argument \"support_phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"support_phone\" is missing and does not have an android:defaultValue")
      }
      return CardTransferInfoFragmentArgs(__transfer, __supportPhone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardTransferInfoFragmentArgs {
      val __transfer : Transfer?
      if (savedStateHandle.contains("transfer")) {
        if (Parcelable::class.java.isAssignableFrom(Transfer::class.java) ||
            Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
          // The expected type Transfer? fixes the generic parameter of get, so the stored object
          // comes back already typed.
          __transfer = savedStateHandle.get("transfer")
        } else {
          throw UnsupportedOperationException(Transfer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transfer == null) {
          throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
      }
      val __supportPhone : String?
      if (savedStateHandle.contains("support_phone")) {
        // The indexer is the operator form of get, typed here as String? by the declared local.
        __supportPhone = savedStateHandle["support_phone"]
        if (__supportPhone == null) {
          throw IllegalArgumentException("Argument \"support_phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"support_phone\" is missing and does not have an android:defaultValue")
      }
      // Each null branch above throws, so both locals are smart-cast to non-null here and go
      // straight into the constructor.
      return CardTransferInfoFragmentArgs(__transfer, __supportPhone)
    }
  }
}
