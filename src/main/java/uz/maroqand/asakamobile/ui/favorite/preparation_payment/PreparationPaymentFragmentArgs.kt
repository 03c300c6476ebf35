/*
 * Holds the one required Int argument of the preparation payment screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key ARG_MERCHANT_SERVICE_ID. For example, 42
 * written by toBundle comes back as 42 from fromBundle. Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default.
 */
package uz.maroqand.asakamobile.ui.favorite.preparation_payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreparationPaymentFragmentArgs(
  val ARGMERCHANTSERVICEID: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("ARG_MERCHANT_SERVICE_ID", this.ARGMERCHANTSERVICEID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ARG_MERCHANT_SERVICE_ID", this.ARGMERCHANTSERVICEID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreparationPaymentFragmentArgs {
      // Sets the loader before any read so that bundled values are unparceled with this app's
      // classes.
      bundle.classLoader = PreparationPaymentFragmentArgs::class.java.classLoader
      val `value`: PreparationPaymentFragmentArgs
      // The key check is needed because getInt returns 0 for a missing key, which would look the
      // same as a real id of 0.
      if (bundle.containsKey("ARG_MERCHANT_SERVICE_ID")) {
        val aRGMERCHANTSERVICEID : Int
        aRGMERCHANTSERVICEID = bundle.getInt("ARG_MERCHANT_SERVICE_ID")
        value = PreparationPaymentFragmentArgs(aRGMERCHANTSERVICEID)
      } else {
        throw IllegalArgumentException("Required argument \"ARG_MERCHANT_SERVICE_ID\" is missing and does not have an android:defaultValue")
      }
      return value
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreparationPaymentFragmentArgs {
      val `value`: PreparationPaymentFragmentArgs
      if (savedStateHandle.contains("ARG_MERCHANT_SERVICE_ID")) {
        val aRGMERCHANTSERVICEID : Int?
        aRGMERCHANTSERVICEID = savedStateHandle["ARG_MERCHANT_SERVICE_ID"]
        // The handle holds boxed values, so a key that is present but null is rejected separately
        // from a missing key.
        if (aRGMERCHANTSERVICEID == null) {
          throw IllegalArgumentException("Argument \"ARG_MERCHANT_SERVICE_ID\" of type integer does not support null values")
        }
        value = PreparationPaymentFragmentArgs(aRGMERCHANTSERVICEID)
      } else {
        throw IllegalArgumentException("Required argument \"ARG_MERCHANT_SERVICE_ID\" is missing and does not have an android:defaultValue")
      }
      return value
    }
  }
}
