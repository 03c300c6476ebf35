/*
 * Carries the three start arguments of the credit main screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "credit", "creditGroupType" and "userCreditPos". The
 * writers always store all three keys, even when credit or the group type is null. The readers
 * require the "credit" and "creditGroupType" keys to exist, while userCreditPos falls back to -1.
 * As a result, a value written by toBundle and read back by fromBundle round-trips: (null, null,
 * -1) comes back as (null, null, -1).
 */
package uz.maroqand.asakamobile.ui.credit.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Credit

/**
 * userCreditPos defaults to -1, which both readers also use when its key is absent.
 */
data class CreditMainFragmentArgs(
  val credit: Credit?,
  val creditGroupType: String?,
  val userCreditPos: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userCreditPos", this.userCreditPos)
    // The test is on the Credit class, not on the value. A null credit therefore takes the same
    // branch and is stored as null under "credit", which keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
      result.putParcelable("credit", this.credit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
      result.putSerializable("credit", this.credit as Serializable?)
    } else {
      // Reached only if Credit implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(Credit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("creditGroupType", this.creditGroupType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userCreditPos", this.userCreditPos)
    if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
      result.set("credit", this.credit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
      result.set("credit", this.credit as Serializable?)
    } else {
      throw UnsupportedOperationException(Credit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("creditGroupType", this.creditGroupType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditMainFragmentArgs {
      // The class loader is set so that the stored Credit can be rebuilt from its parcel or
      // serialized form.
      bundle.classLoader = CreditMainFragmentArgs::class.java.classLoader
      val __userCreditPos : Int
      if (bundle.containsKey("userCreditPos")) {
        __userCreditPos = bundle.getInt("userCreditPos")
      } else {
        __userCreditPos = -1
      }
      val __credit : Credit?
      if (bundle.containsKey("credit")) {
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java) ||
            Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          __credit = bundle.get("credit") as Credit?
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle lacking the key fails here, while a key holding null yields a null credit.
        throw IllegalArgumentException("Required argument \"credit\" is missing and does not have an android:defaultValue")
      }
      val __creditGroupType : String?
      if (bundle.containsKey("creditGroupType")) {
        __creditGroupType = bundle.getString("creditGroupType")
      } else {
        throw IllegalArgumentException("Required argument \"creditGroupType\" is missing and does not have an android:defaultValue")
      }
      return CreditMainFragmentArgs(__credit, __creditGroupType, __userCreditPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditMainFragmentArgs {
      val __userCreditPos : Int?
      if (savedStateHandle.contains("userCreditPos")) {
        // A key stored with a null value is rejected because the position is a non-null Int,
        // unlike credit and creditGroupType, which accept null.
        __userCreditPos = savedStateHandle["userCreditPos"]
        if (__userCreditPos == null) {
          throw IllegalArgumentException("Argument \"userCreditPos\" of type integer does not support null values")
        }
      } else {
        __userCreditPos = -1
      }
      val __credit : Credit?
      if (savedStateHandle.contains("credit")) {
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java) ||
            Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          __credit = savedStateHandle["credit"]
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"credit\" is missing and does not have an android:defaultValue")
      }
      val __creditGroupType : String?
      if (savedStateHandle.contains("creditGroupType")) {
        __creditGroupType = savedStateHandle["creditGroupType"]
      } else {
        throw IllegalArgumentException("Required argument \"creditGroupType\" is missing and does not have an android:defaultValue")
      }
      return CreditMainFragmentArgs(__credit, __creditGroupType, __userCreditPos)
    }
  }
}
