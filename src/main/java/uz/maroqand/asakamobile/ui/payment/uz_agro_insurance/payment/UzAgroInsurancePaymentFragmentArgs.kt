/*
 * Wraps the payment screen's single required navigation argument, an OpenInsuranceOsagoRequestData
 * stored under the key "insurance_osago_data", and converts it to and from a Bundle or a
 * SavedStateHandle. The writers choose the storage form with a runtime check: Parcelable first,
 * then Serializable. They throw when the class is neither. The readers repeat that check before
 * reading back. Writers and readers must use the exact same key string. A missing key or a null
 * value is rejected on read, so the property is never null.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData

data class UzAgroInsurancePaymentFragmentArgs(
  val insuranceOsagoData: OpenInsuranceOsagoRequestData
) : NavArgs {
  /**
   * Parcelable is tested first, so a data class that implements both interfaces is always stored
   * with putParcelable. Each cast runs only in the branch whose check passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
      result.putParcelable("insurance_osago_data", this.insuranceOsagoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
      result.putSerializable("insurance_osago_data", this.insuranceOsagoData as Serializable)
    } else {
      throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read the
   * handle back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
      result.set("insurance_osago_data", this.insuranceOsagoData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
      result.set("insurance_osago_data", this.insuranceOsagoData as Serializable)
    } else {
      throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UzAgroInsurancePaymentFragmentArgs {
      // Sets this class's loader on the bundle so that get below can unmarshal a Parcelable value
      // with the app's classes.
      bundle.setClassLoader(UzAgroInsurancePaymentFragmentArgs::class.java.classLoader)
      val __insuranceOsagoData : OpenInsuranceOsagoRequestData?
      if (bundle.containsKey("insurance_osago_data")) {
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is caught by the
          // check below. A stored value of another type throws ClassCastException instead.
          __insuranceOsagoData = bundle.get("insurance_osago_data") as OpenInsuranceOsagoRequestData?
        } else {
          throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insuranceOsagoData == null) {
          throw IllegalArgumentException("Argument \"insurance_osago_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This argument has no default, so an absent key fails instead of producing an instance.
        throw IllegalArgumentException("Required argument \"insurance_osago_data\" is missing and does not have an android:defaultValue")
      }
      return UzAgroInsurancePaymentFragmentArgs(__insuranceOsagoData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UzAgroInsurancePaymentFragmentArgs {
      val __insuranceOsagoData : OpenInsuranceOsagoRequestData?
      if (savedStateHandle.contains("insurance_osago_data")) {
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          // Reads with the same key that toSavedStateHandle writes; a stored null is rejected just
          // below.
          __insuranceOsagoData = savedStateHandle["insurance_osago_data"]
        } else {
          throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insuranceOsagoData == null) {
          throw IllegalArgumentException("Argument \"insurance_osago_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insurance_osago_data\" is missing and does not have an android:defaultValue")
      }
      return UzAgroInsurancePaymentFragmentArgs(__insuranceOsagoData)
    }
  }
}
