/*
 * Holds the three navigation arguments of the public offer screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two write methods store each field under its own name as the
 * key, and the two factory methods read the same keys back, so a key renamed in one place must be
 * renamed in all four. Every argument is required. Both readers throw IllegalArgumentException
 * when a key is absent. They also throw when publicOfferUrl is present but null, and the handle
 * reader does the same for cardId and direction.
 */
package uz.maroqand.asakamobile.ui.card.transfer.public_offer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardTransferPublicOfferFragmentArgs(
  val publicOfferUrl: String,
  val cardId: Long,
  val direction: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("publicOfferUrl", this.publicOfferUrl)
    result.putLong("cardId", this.cardId)
    result.putInt("direction", this.direction)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("publicOfferUrl", this.publicOfferUrl)
    result.set("cardId", this.cardId)
    result.set("direction", this.direction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransferPublicOfferFragmentArgs {
      // Set before any read so the Bundle can unparcel its contents with this class's loader.
      bundle.setClassLoader(CardTransferPublicOfferFragmentArgs::class.java.classLoader)
      val __publicOfferUrl : String?
      if (bundle.containsKey("publicOfferUrl")) {
        __publicOfferUrl = bundle.getString("publicOfferUrl")
        // A key that is present with a null value gets its own message, separate from the
        // missing-key case below.
        if (__publicOfferUrl == null) {
          throw IllegalArgumentException("Argument \"publicOfferUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicOfferUrl\" is missing and does not have an android:defaultValue")
      }
      val __cardId : Long
      if (bundle.containsKey("cardId")) {
        // Bundle.getLong returns 0 when the stored value is not a Long, so a wrongly typed value
        // passes as 0 instead of failing.
        __cardId = bundle.getLong("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __direction : Int
      if (bundle.containsKey("direction")) {
        __direction = bundle.getInt("direction")
      } else {
        throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
      }
      return CardTransferPublicOfferFragmentArgs(__publicOfferUrl, __cardId, __direction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardTransferPublicOfferFragmentArgs {
      val __publicOfferUrl : String?
      if (savedStateHandle.contains("publicOfferUrl")) {
        __publicOfferUrl = savedStateHandle["publicOfferUrl"]
        if (__publicOfferUrl == null) {
          throw IllegalArgumentException("Argument \"publicOfferUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"publicOfferUrl\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because SavedStateHandle hands back boxed values, so a stored null has
      // to be rejected explicitly here.
      val __cardId : Long?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __direction : Int?
      if (savedStateHandle.contains("direction")) {
        __direction = savedStateHandle["direction"]
        if (__direction == null) {
          throw IllegalArgumentException("Argument \"direction\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
      }
      return CardTransferPublicOfferFragmentArgs(__publicOfferUrl, __cardId, __direction)
    }
  }
}
