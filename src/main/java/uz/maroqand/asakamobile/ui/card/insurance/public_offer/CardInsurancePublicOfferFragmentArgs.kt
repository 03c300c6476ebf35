/*
 * Holds the fragment's four arguments and converts them to and from a Bundle and a
 * SavedStateHandle. The offer URL is stored under "offer_url", while the other three use their
 * property names. Any caller that fills the arguments by hand must use those exact keys. Every
 * argument is required: each reader throws IllegalArgumentException for a missing key or a null
 * value. So toBundle followed by fromBundle gives back an equal instance.
 */
package uz.maroqand.asakamobile.ui.card.insurance.public_offer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardInsurancePublicOfferFragmentArgs(
  val cardId: Long,
  val lastDate: Long,
  val offerUrl: String,
  val daysLeft: Int
) : NavArgs {
  /**
   * Writes each property under the same key that fromBundle reads.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("cardId", this.cardId)
    result.putLong("lastDate", this.lastDate)
    result.putString("offer_url", this.offerUrl)
    result.putInt("daysLeft", this.daysLeft)
    return result
  }

  /**
   * Uses the same four keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("lastDate", this.lastDate)
    result.set("offer_url", this.offerUrl)
    result.set("daysLeft", this.daysLeft)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardInsurancePublicOfferFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(CardInsurancePublicOfferFragmentArgs::class.java.classLoader)
      val __cardId : Long
      if (bundle.containsKey("cardId")) {
        // The key is checked first because getLong returns 0 for an absent key, which could not be
        // told apart from a real 0.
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
      val __offerUrl : String?
      if (bundle.containsKey("offer_url")) {
        // A key can be present but hold null, so the value is checked separately after reading.
        __offerUrl = bundle.getString("offer_url")
        if (__offerUrl == null) {
          throw IllegalArgumentException("Argument \"offer_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer_url\" is missing and does not have an android:defaultValue")
      }
      val __daysLeft : Int
      if (bundle.containsKey("daysLeft")) {
        __daysLeft = bundle.getInt("daysLeft")
      } else {
        throw IllegalArgumentException("Required argument \"daysLeft\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in declaration order: cardId, lastDate, offerUrl, daysLeft.
      return CardInsurancePublicOfferFragmentArgs(__cardId, __lastDate, __offerUrl, __daysLeft)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardInsurancePublicOfferFragmentArgs {
      val __cardId : Long?
      if (savedStateHandle.contains("cardId")) {
        // Values come back boxed and nullable, so even a Long must be null-checked before the
        // constructor can take it.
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
      val __offerUrl : String?
      if (savedStateHandle.contains("offer_url")) {
        __offerUrl = savedStateHandle["offer_url"]
        if (__offerUrl == null) {
          throw IllegalArgumentException("Argument \"offer_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer_url\" is missing and does not have an android:defaultValue")
      }
      val __daysLeft : Int?
      if (savedStateHandle.contains("daysLeft")) {
        // The same presence-then-null check as the other keys, here for an Int.
        __daysLeft = savedStateHandle["daysLeft"]
        if (__daysLeft == null) {
          throw IllegalArgumentException("Argument \"daysLeft\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"daysLeft\" is missing and does not have an android:defaultValue")
      }
      return CardInsurancePublicOfferFragmentArgs(__cardId, __lastDate, __offerUrl, __daysLeft)
    }
  }
}
