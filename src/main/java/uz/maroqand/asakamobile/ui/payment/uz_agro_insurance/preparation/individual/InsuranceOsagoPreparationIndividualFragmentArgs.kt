/*
 * Converts the one required OpenInsuranceOsagoRequestData argument of the individual OSAGO
 * preparation screen between a typed object and a navigation Bundle or SavedStateHandle. The two
 * writers store it under the key "insurance_osago_data", and the two static readers look for that
 * same key, so the key must stay identical in all four places and in the Directions class. Reading
 * throws IllegalArgumentException when the key is absent or holds null. Every path throws
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData

data class InsuranceOsagoPreparationIndividualFragmentArgs(
  val insuranceOsagoData: OpenInsuranceOsagoRequestData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is written with
    // putParcelable.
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
   * Stores the object in a fresh SavedStateHandle under the same key, using the same type checks
   * as toBundle, so fromSavedStateHandle can read it back.
   */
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
    fun fromBundle(bundle: Bundle): InsuranceOsagoPreparationIndividualFragmentArgs {
      // Sets the app's class loader so the Bundle can unparcel the app's own request class and not
      // fail to locate it.
      bundle.classLoader = InsuranceOsagoPreparationIndividualFragmentArgs::class.java.classLoader
      // Declared without a value: each branch below either assigns it or throws, which lets the
      // constructor call take it as non-null.
      val __insuranceOsagoData : OpenInsuranceOsagoRequestData?
      if (bundle.containsKey("insurance_osago_data")) {
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          // The cast is nullable, so a stored null passes here and is rejected just below. A value
          // of an unrelated type fails with ClassCastException here instead.
          __insuranceOsagoData = bundle.get("insurance_osago_data") as OpenInsuranceOsagoRequestData?
        } else {
          throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insuranceOsagoData == null) {
          throw IllegalArgumentException("Argument \"insurance_osago_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null are separate cases. Both throw
        // IllegalArgumentException, but with different messages.
        throw IllegalArgumentException("Required argument \"insurance_osago_data\" is missing and does not have an android:defaultValue")
      }
      return InsuranceOsagoPreparationIndividualFragmentArgs(__insuranceOsagoData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InsuranceOsagoPreparationIndividualFragmentArgs {
      // No class loader step is needed here, because SavedStateHandle holds the object itself and
      // not parcelled bytes.
      val __insuranceOsagoData : OpenInsuranceOsagoRequestData?
      if (savedStateHandle.contains("insurance_osago_data")) {
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          // The value is read as Any? and cast afterwards, which has the same null and wrong-type
          // behaviour as fromBundle.
          __insuranceOsagoData = savedStateHandle.get<Any?>("insurance_osago_data") as OpenInsuranceOsagoRequestData?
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
      return InsuranceOsagoPreparationIndividualFragmentArgs(__insuranceOsagoData)
    }
  }
}
