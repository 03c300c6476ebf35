/*
 * Holds the seven arguments of the insurance view screen and converts them to and from a Bundle or
 * a SavedStateHandle, keyed by each property's own name. The write methods store every field, and
 * the read methods look up the same keys in the same order, throwing IllegalArgumentException as
 * soon as one is missing or url is null, so a round trip gives back equal values. A key renamed on
 * one side only would make the read side fail for every screen opened this way.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only url is a reference type, so it is the one argument whose null value must be rejected
 * explicitly; the Long and Int fields cannot hold null once built.
 */
data class CardInsuranceViewFragmentArgs(
  val url: String,
  val cardId: Long,
  val lastDate: Long,
  val policyId: Long,
  val dateFrom: Long,
  val dateTo: Long,
  val daysLeft: Int
) : NavArgs {
  /**
   * Each property goes in with the typed put matching its Kotlin type, and fromBundle must read it
   * with the same getter: a Long read as Int would not return the stored value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putLong("cardId", this.cardId)
    result.putLong("lastDate", this.lastDate)
    result.putLong("policyId", this.policyId)
    result.putLong("dateFrom", this.dateFrom)
    result.putLong("dateTo", this.dateTo)
    result.putInt("daysLeft", this.daysLeft)
    return result
  }

  /**
   * Values go in boxed, and fromSavedStateHandle reads them back into nullable types before
   * checking for null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("cardId", this.cardId)
    result.set("lastDate", this.lastDate)
    result.set("policyId", this.policyId)
    result.set("dateFrom", this.dateFrom)
    result.set("dateTo", this.dateTo)
    result.set("daysLeft", this.daysLeft)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardInsuranceViewFragmentArgs {
      // The class loader is set before any read, as a Bundle needs when it unmarshals app-defined
      // types.
      bundle.setClassLoader(CardInsuranceViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        // A key can be present with a null value, so this check is separate from containsKey, and
        // each case gets its own message.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __cardId : Long
      if (bundle.containsKey("cardId")) {
        // getLong returns 0 for an absent key, so the containsKey check is what turns a missing
        // "cardId" into an error instead of silently building args with cardId 0.
        __cardId = bundle.getLong("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __lastDate : Long
      if (bundle.containsKey("lastDate")) {
        __lastDate = bundle.getLong("lastDate")
      } else {
        throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
      }
      val __policyId : Long
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getLong("policyId")
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __dateFrom : Long
      if (bundle.containsKey("dateFrom")) {
        __dateFrom = bundle.getLong("dateFrom")
      } else {
        throw IllegalArgumentException("Required argument \"dateFrom\" is missing and does not have an android:defaultValue")
      }
      val __dateTo : Long
      if (bundle.containsKey("dateTo")) {
        __dateTo = bundle.getLong("dateTo")
      } else {
        throw IllegalArgumentException("Required argument \"dateTo\" is missing and does not have an android:defaultValue")
      }
      val __daysLeft : Int
      if (bundle.containsKey("daysLeft")) {
        __daysLeft = bundle.getInt("daysLeft")
      } else {
        throw IllegalArgumentException("Required argument \"daysLeft\" is missing and does not have an android:defaultValue")
      }
      // Positional order here must follow the constructor: swapping dateFrom and dateTo would
      // still compile, since both are Long.
      return CardInsuranceViewFragmentArgs(__url, __cardId, __lastDate, __policyId, __dateFrom,
          __dateTo, __daysLeft)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardInsuranceViewFragmentArgs {
      // Unlike a Bundle, a SavedStateHandle returns null for an absent key rather than a default,
      // so every field, the primitives included, is read into a nullable local.
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __cardId : Long?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
        // A "cardId" key stored with a null value is rejected, because the Long property cannot
        // take it; the smart cast after this check lets the constructor below accept the local as
        // non-null.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __lastDate : Long?
      if (savedStateHandle.contains("lastDate")) {
        __lastDate = savedStateHandle["lastDate"]
        if (__lastDate == null) {
          throw IllegalArgumentException("Argument \"lastDate\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
      }
      val __policyId : Long?
      if (savedStateHandle.contains("policyId")) {
        __policyId = savedStateHandle["policyId"]
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __dateFrom : Long?
      if (savedStateHandle.contains("dateFrom")) {
        __dateFrom = savedStateHandle["dateFrom"]
        if (__dateFrom == null) {
          throw IllegalArgumentException("Argument \"dateFrom\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateFrom\" is missing and does not have an android:defaultValue")
      }
      val __dateTo : Long?
      if (savedStateHandle.contains("dateTo")) {
        __dateTo = savedStateHandle["dateTo"]
        if (__dateTo == null) {
          throw IllegalArgumentException("Argument \"dateTo\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dateTo\" is missing and does not have an android:defaultValue")
      }
      val __daysLeft : Int?
      if (savedStateHandle.contains("daysLeft")) {
        __daysLeft = savedStateHandle["daysLeft"]
        if (__daysLeft == null) {
          throw IllegalArgumentException("Argument \"daysLeft\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"daysLeft\" is missing and does not have an android:defaultValue")
      }
      // All seven locals are known non-null here, since every other branch has thrown.
      return CardInsuranceViewFragmentArgs(__url, __cardId, __lastDate, __policyId, __dateFrom,
          __dateTo, __daysLeft)
    }
  }
}
