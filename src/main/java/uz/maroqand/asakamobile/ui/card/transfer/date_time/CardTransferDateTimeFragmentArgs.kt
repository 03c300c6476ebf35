/*
 * Carries the eight navigation arguments of the card transfer date and time screen and converts
 * them to and from a Bundle and a SavedStateHandle. Values are written by toBundle or
 * toSavedStateHandle, each field under one fixed key. They are read back by fromBundle or
 * fromSavedStateHandle, which require every key to be present and throw IllegalArgumentException
 * otherwise. The keys must stay identical in all four methods, or a round trip fails on a missing
 * key.
 */
package uz.maroqand.asakamobile.ui.card.transfer.date_time

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Only inputEntrance, inputApartment and inputComment may be null. The numeric fields and
 * inputAddress must always hold a value. The nullable fields still need their key present when
 * they are read back.
 */
data class CardTransferDateTimeFragmentArgs(
  val cardId: Long,
  val direction: Int,
  val selectedRegionId: Int,
  val inputAddress: String,
  val inputEntrance: String?,
  val inputFloor: Int,
  val inputApartment: String?,
  val inputComment: String?
) : NavArgs {
  /**
   * A null String field is still written, so its key exists and fromBundle later reads it back as
   * null instead of throwing for a missing key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("cardId", this.cardId)
    result.putInt("direction", this.direction)
    result.putInt("selectedRegionId", this.selectedRegionId)
    result.putString("inputAddress", this.inputAddress)
    result.putString("inputEntrance", this.inputEntrance)
    result.putInt("inputFloor", this.inputFloor)
    result.putString("inputApartment", this.inputApartment)
    result.putString("inputComment", this.inputComment)
    return result
  }

  /**
   * Stores the same keys as toBundle and produces the input that fromSavedStateHandle expects.
   * Because this is a data class, a round trip returns an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    result.set("direction", this.direction)
    result.set("selectedRegionId", this.selectedRegionId)
    result.set("inputAddress", this.inputAddress)
    result.set("inputEntrance", this.inputEntrance)
    result.set("inputFloor", this.inputFloor)
    result.set("inputApartment", this.inputApartment)
    result.set("inputComment", this.inputComment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransferDateTimeFragmentArgs {
      // This runs before the first read, so every later get on this bundle uses this class's
      // loader.
      bundle.setClassLoader(CardTransferDateTimeFragmentArgs::class.java.classLoader)
      val __cardId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, which would look
      // the same as a real id of 0.
      if (bundle.containsKey("cardId")) {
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
      val __selectedRegionId : Int
      if (bundle.containsKey("selectedRegionId")) {
        __selectedRegionId = bundle.getInt("selectedRegionId")
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegionId\" is missing and does not have an android:defaultValue")
      }
      // The local is nullable because Bundle.getString can return null. A present key holding null
      // is rejected, so the constructor receives a non-null value through the smart cast.
      val __inputAddress : String?
      if (bundle.containsKey("inputAddress")) {
        __inputAddress = bundle.getString("inputAddress")
        if (__inputAddress == null) {
          throw IllegalArgumentException("Argument \"inputAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputAddress\" is missing and does not have an android:defaultValue")
      }
      // Unlike inputAddress, a null value is accepted here. The key itself is still mandatory, so
      // a bundle that simply omits inputEntrance throws.
      val __inputEntrance : String?
      if (bundle.containsKey("inputEntrance")) {
        __inputEntrance = bundle.getString("inputEntrance")
      } else {
        throw IllegalArgumentException("Required argument \"inputEntrance\" is missing and does not have an android:defaultValue")
      }
      val __inputFloor : Int
      if (bundle.containsKey("inputFloor")) {
        __inputFloor = bundle.getInt("inputFloor")
      } else {
        throw IllegalArgumentException("Required argument \"inputFloor\" is missing and does not have an android:defaultValue")
      }
      val __inputApartment : String?
      if (bundle.containsKey("inputApartment")) {
        __inputApartment = bundle.getString("inputApartment")
      } else {
        throw IllegalArgumentException("Required argument \"inputApartment\" is missing and does not have an android:defaultValue")
      }
      val __inputComment : String?
      if (bundle.containsKey("inputComment")) {
        __inputComment = bundle.getString("inputComment")
      } else {
        throw IllegalArgumentException("Required argument \"inputComment\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position in declaration order. Reordering the constructor
      // parameters would silently swap the Int fields or the nullable String fields.
      return CardTransferDateTimeFragmentArgs(__cardId, __direction, __selectedRegionId,
          __inputAddress, __inputEntrance, __inputFloor, __inputApartment, __inputComment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardTransferDateTimeFragmentArgs {
      // Primitive fields are read as nullable boxed values because the handle can hold an explicit
      // null under a present key. That case is rejected separately from a missing key.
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
      val __selectedRegionId : Int?
      if (savedStateHandle.contains("selectedRegionId")) {
        __selectedRegionId = savedStateHandle["selectedRegionId"]
        if (__selectedRegionId == null) {
          throw IllegalArgumentException("Argument \"selectedRegionId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegionId\" is missing and does not have an android:defaultValue")
      }
      val __inputAddress : String?
      if (savedStateHandle.contains("inputAddress")) {
        __inputAddress = savedStateHandle["inputAddress"]
        if (__inputAddress == null) {
          throw IllegalArgumentException("Argument \"inputAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputAddress\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, inputEntrance, inputApartment and inputComment accept a stored null but
      // not an absent key.
      val __inputEntrance : String?
      if (savedStateHandle.contains("inputEntrance")) {
        __inputEntrance = savedStateHandle["inputEntrance"]
      } else {
        throw IllegalArgumentException("Required argument \"inputEntrance\" is missing and does not have an android:defaultValue")
      }
      val __inputFloor : Int?
      if (savedStateHandle.contains("inputFloor")) {
        __inputFloor = savedStateHandle["inputFloor"]
        if (__inputFloor == null) {
          throw IllegalArgumentException("Argument \"inputFloor\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inputFloor\" is missing and does not have an android:defaultValue")
      }
      val __inputApartment : String?
      if (savedStateHandle.contains("inputApartment")) {
        __inputApartment = savedStateHandle["inputApartment"]
      } else {
        throw IllegalArgumentException("Required argument \"inputApartment\" is missing and does not have an android:defaultValue")
      }
      val __inputComment : String?
      if (savedStateHandle.contains("inputComment")) {
        __inputComment = savedStateHandle["inputComment"]
      } else {
        throw IllegalArgumentException("Required argument \"inputComment\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let the nullable locals for cardId, direction,
      // selectedRegionId, inputAddress and inputFloor pass to the non-null constructor parameters.
      return CardTransferDateTimeFragmentArgs(__cardId, __direction, __selectedRegionId,
          __inputAddress, __inputEntrance, __inputFloor, __inputApartment, __inputComment)
    }
  }
}
