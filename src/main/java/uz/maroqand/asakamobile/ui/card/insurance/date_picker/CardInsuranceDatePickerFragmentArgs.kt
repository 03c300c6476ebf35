/*
 * Carries the seven values the insurance date-picker screen needs (a create-or-change flag, card,
 * last date, policy, date range and days left) and converts them between this typed object and a
 * Bundle or SavedStateHandle. The two writers store each field under a key equal to its property
 * name, and the two readers look up those same keys, so a key renamed on one side breaks reading
 * on the other. All seven arguments are required: a reader throws IllegalArgumentException on the
 * first absent key instead of filling in a default.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The values are stored as given, with no range checks, so dateFrom later than dateTo or a
 * negative daysLeft passes through unchanged.
 */
data class CardInsuranceDatePickerFragmentArgs(
  val isStartForCreate: Boolean,
  val cardId: Long,
  val lastDate: Long,
  val policyId: Long,
  val dateFrom: Long,
  val dateTo: Long,
  val daysLeft: Int
) : NavArgs {
  /**
   * Booleans and Longs go in with their matching put calls, but daysLeft goes in with putInt, so
   * anything reading this bundle must use getInt for that key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isStartForCreate", this.isStartForCreate)
    result.putLong("cardId", this.cardId)
    result.putLong("lastDate", this.lastDate)
    result.putLong("policyId", this.policyId)
    result.putLong("dateFrom", this.dateFrom)
    result.putLong("dateTo", this.dateTo)
    result.putInt("daysLeft", this.daysLeft)
    return result
  }

  /**
   * Stores the same seven keys as toBundle, so fromSavedStateHandle can read back whatever this
   * writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isStartForCreate", this.isStartForCreate)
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
    fun fromBundle(bundle: Bundle): CardInsuranceDatePickerFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any read, because Bundle uses
      // that loader when it unparcels stored values.
      bundle.classLoader = CardInsuranceDatePickerFragmentArgs::class.java.classLoader
      val __isStartForCreate : Boolean
      // The key check is needed because getBoolean returns false for a missing key, so without it
      // an absent flag would quietly select the change path instead of failing.
      if (bundle.containsKey("isStartForCreate")) {
        __isStartForCreate = bundle.getBoolean("isStartForCreate")
      } else {
        throw IllegalArgumentException("Required argument \"isStartForCreate\" is missing and does not have an android:defaultValue")
      }
      val __cardId : Long
      // getLong returns 0 for a missing key, so this check is what tells an absent cardId apart
      // from a real 0.
      if (bundle.containsKey("cardId")) {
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
        // Bundle's typed getters return the default instead of throwing on a type mismatch, so a
        // daysLeft stored as a Long would read as 0 here.
        __daysLeft = bundle.getInt("daysLeft")
      } else {
        throw IllegalArgumentException("Required argument \"daysLeft\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in declaration order, which matches the constructor's positional
      // parameters.
      return CardInsuranceDatePickerFragmentArgs(__isStartForCreate, __cardId, __lastDate,
          __policyId, __dateFrom, __dateTo, __daysLeft)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardInsuranceDatePickerFragmentArgs {
      // SavedStateHandle lookups return a nullable value, so a key that is present but holds null
      // is rejected separately from a key that is missing.
      val __isStartForCreate : Boolean?
      if (savedStateHandle.contains("isStartForCreate")) {
        __isStartForCreate = savedStateHandle["isStartForCreate"]
        // After this null check the value smart-casts to a non-null Boolean, which the constructor
        // call at the end needs.
        if (__isStartForCreate == null) {
          throw IllegalArgumentException("Argument \"isStartForCreate\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isStartForCreate\" is missing and does not have an android:defaultValue")
      }
      val __cardId : Long?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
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
      // Each local has passed its null check by now, so all seven smart-cast to non-null types
      // here.
      return CardInsuranceDatePickerFragmentArgs(__isStartForCreate, __cardId, __lastDate,
          __policyId, __dateFrom, __dateTo, __daysLeft)
    }
  }
}
