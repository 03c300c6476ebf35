/*
 * Holds ten navigation arguments in a NavArgs data class and converts them to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write each field under a key equal to its
 * property name. fromBundle and fromSavedStateHandle read those same keys back, so a value written
 * by one side comes back unchanged through the matching reader. The readers throw
 * IllegalArgumentException when a required key is missing or a non-null value is null. Only
 * questionnareId may be absent, and it then becomes -1. The enum field is stored through
 * Serializable, because a Kotlin enum is Serializable but not Parcelable.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Field order here fixes the constructor order that both readers use positionally. empCode comes
 * before questionnareId, which is the only field with a default.
 */
data class DepositPinCodeFragmentArgs(
  val pinCodeViewState: DepositPinCode,
  val userDepositId: Long,
  val amount: Long,
  val userAccountType: String,
  val userAccountId: Long,
  val offerLink: String,
  val currencyCode: String?,
  val bankDepositId: Int,
  val empCode: String,
  val questionnareId: Int = -1
) : NavArgs {
  /**
   * Builds a new Bundle under the property-name keys, so fromBundle can rebuild an equal instance.
   * For example, questionnareId = -1 is written explicitly and read back as -1.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // DepositPinCode does not implement Parcelable, but as an enum it is Serializable, so the
    // second branch runs and the exception below is not reached for this type.
    if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
      result.putParcelable("pinCodeViewState", this.pinCodeViewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
      result.putSerializable("pinCodeViewState", this.pinCodeViewState as Serializable)
    } else {
      throw UnsupportedOperationException(DepositPinCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("userDepositId", this.userDepositId)
    result.putLong("amount", this.amount)
    result.putString("userAccountType", this.userAccountType)
    result.putLong("userAccountId", this.userAccountId)
    result.putString("offerLink", this.offerLink)
    // currencyCode may be null, and putString still records the key, so containsKey stays true for
    // fromBundle.
    result.putString("currencyCode", this.currencyCode)
    result.putInt("bankDepositId", this.bankDepositId)
    result.putInt("questionnareId", this.questionnareId)
    result.putString("empCode", this.empCode)
    return result
  }

  /**
   * Writes the same keys and values as toBundle, but into a SavedStateHandle, whose set accepts
   * only types a Bundle can hold. Primitives are stored boxed.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
      result.set("pinCodeViewState", this.pinCodeViewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
      result.set("pinCodeViewState", this.pinCodeViewState as Serializable)
    } else {
      throw UnsupportedOperationException(DepositPinCode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("userDepositId", this.userDepositId)
    result.set("amount", this.amount)
    result.set("userAccountType", this.userAccountType)
    result.set("userAccountId", this.userAccountId)
    result.set("offerLink", this.offerLink)
    // A null currencyCode is stored as a present key with a null value, which fromSavedStateHandle
    // accepts.
    result.set("currencyCode", this.currencyCode)
    result.set("bankDepositId", this.bankDepositId)
    result.set("questionnareId", this.questionnareId)
    result.set("empCode", this.empCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositPinCodeFragmentArgs {
      // Sets the loader used to resolve classes of stored objects such as the Serializable enum
      // when the Bundle is unparcelled.
      bundle.classLoader = DepositPinCodeFragmentArgs::class.java.classLoader
      val __pinCodeViewState : DepositPinCode?
      if (bundle.containsKey("pinCodeViewState")) {
        if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          // bundle.get returns the stored object untyped, so a value of another type fails this
          // cast with ClassCastException rather than IllegalArgumentException.
          __pinCodeViewState =
              bundle.get("pinCodeViewState") as DepositPinCode?
          if (__pinCodeViewState == null) {
            // A key present with a null value is rejected separately from a missing key, and the
            // two messages tell these cases apart.
            throw IllegalArgumentException("Argument \"pinCodeViewState\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DepositPinCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinCodeViewState\" is missing and does not have an android:defaultValue")
      }
      val __userDepositId : Long
      if (bundle.containsKey("userDepositId")) {
        // containsKey guards this read because getLong returns 0 for a missing key, and 0 would
        // pass for a real value. A present value of another type also yields 0.
        __userDepositId = bundle.getLong("userDepositId")
      } else {
        throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
      }
      val __amount : Long
      if (bundle.containsKey("amount")) {
        __amount = bundle.getLong("amount")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __userAccountType : String?
      if (bundle.containsKey("userAccountType")) {
        __userAccountType = bundle.getString("userAccountType")
        if (__userAccountType == null) {
          throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
      }
      val __userAccountId : Long
      if (bundle.containsKey("userAccountId")) {
        __userAccountId = bundle.getLong("userAccountId")
      } else {
        throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
      }
      val __offerLink : String?
      if (bundle.containsKey("offerLink")) {
        __offerLink = bundle.getString("offerLink")
        if (__offerLink == null) {
          throw IllegalArgumentException("Argument \"offerLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerLink\" is missing and does not have an android:defaultValue")
      }
      val __currencyCode : String?
      if (bundle.containsKey("currencyCode")) {
        // Unlike the other strings, null is accepted here: the key must exist, but its value may
        // be null.
        __currencyCode = bundle.getString("currencyCode")
      } else {
        throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
      }
      val __bankDepositId : Int
      if (bundle.containsKey("bankDepositId")) {
        __bankDepositId = bundle.getInt("bankDepositId")
      } else {
        throw IllegalArgumentException("Required argument \"bankDepositId\" is missing and does not have an android:defaultValue")
      }
      val __questionnareId : Int
      if (bundle.containsKey("questionnareId")) {
        __questionnareId = bundle.getInt("questionnareId")
      } else {
        // This is the only optional key; when it is absent, -1 is used, matching the constructor
        // default.
        __questionnareId = -1
      }
      val __empCode : String?
      if (bundle.containsKey("empCode")) {
        __empCode = bundle.getString("empCode")
        if (__empCode == null) {
          throw IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"empCode\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed positionally in constructor order, so empCode comes before
      // questionnareId even though the two are read in the other order.
      return DepositPinCodeFragmentArgs(__pinCodeViewState, __userDepositId, __amount,
          __userAccountType, __userAccountId, __offerLink, __currencyCode, __bankDepositId,
          __empCode, __questionnareId)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle. contains checks the key and get returns a
     * nullable boxed value, so each primitive also needs its own null check.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DepositPinCodeFragmentArgs {
      val __pinCodeViewState : DepositPinCode?
      if (savedStateHandle.contains("pinCodeViewState")) {
        if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          __pinCodeViewState =
              savedStateHandle.get<DepositPinCode?>("pinCodeViewState")
          if (__pinCodeViewState == null) {
            throw IllegalArgumentException("Argument \"pinCodeViewState\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DepositPinCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinCodeViewState\" is missing and does not have an android:defaultValue")
      }
      val __userDepositId : Long?
      if (savedStateHandle.contains("userDepositId")) {
        // A key set to null still counts for contains, so a stored null reaches this check instead
        // of the missing-key branch.
        __userDepositId = savedStateHandle["userDepositId"]
        if (__userDepositId == null) {
          throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
      }
      val __amount : Long?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __userAccountType : String?
      if (savedStateHandle.contains("userAccountType")) {
        __userAccountType = savedStateHandle["userAccountType"]
        if (__userAccountType == null) {
          throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
      }
      val __userAccountId : Long?
      if (savedStateHandle.contains("userAccountId")) {
        __userAccountId = savedStateHandle["userAccountId"]
        if (__userAccountId == null) {
          throw IllegalArgumentException("Argument \"userAccountId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
      }
      val __offerLink : String?
      if (savedStateHandle.contains("offerLink")) {
        __offerLink = savedStateHandle["offerLink"]
        if (__offerLink == null) {
          throw IllegalArgumentException("Argument \"offerLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerLink\" is missing and does not have an android:defaultValue")
      }
      val __currencyCode : String?
      if (savedStateHandle.contains("currencyCode")) {
        // There is no null check here: a present key holding null yields a null currencyCode, as
        // in fromBundle.
        __currencyCode = savedStateHandle["currencyCode"]
      } else {
        throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
      }
      val __bankDepositId : Int?
      if (savedStateHandle.contains("bankDepositId")) {
        __bankDepositId = savedStateHandle["bankDepositId"]
        if (__bankDepositId == null) {
          throw IllegalArgumentException("Argument \"bankDepositId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDepositId\" is missing and does not have an android:defaultValue")
      }
      val __questionnareId : Int?
      if (savedStateHandle.contains("questionnareId")) {
        // As in fromBundle, an absent key gives -1, but a present key holding null is rejected
        // here instead of being defaulted.
        __questionnareId = savedStateHandle["questionnareId"]
        if (__questionnareId == null) {
          throw IllegalArgumentException("Argument \"questionnareId\" of type integer does not support null values")
        }
      } else {
        __questionnareId = -1
      }
      val __empCode : String?
      if (savedStateHandle.contains("empCode")) {
        __empCode = savedStateHandle["empCode"]
        if (__empCode == null) {
          throw IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"empCode\" is missing and does not have an android:defaultValue")
      }
      // For a handle produced by toSavedStateHandle, the result equals the original, since data
      // class equality compares all ten fields.
      return DepositPinCodeFragmentArgs(__pinCodeViewState, __userDepositId, __amount,
          __userAccountType, __userAccountId, __offerLink, __currencyCode, __bankDepositId,
          __empCode, __questionnareId)
    }
  }
}
