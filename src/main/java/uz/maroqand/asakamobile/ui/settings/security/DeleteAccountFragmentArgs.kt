/*
 * Holds the three navigation arguments of the delete-account screen: the confirmation id, the
 * phone number the SMS went to, and the code's lifetime. It converts them to and from a Bundle or
 * a SavedStateHandle. Both writers use the keys "confirmId", "smsPhone" and "expiresIn", and both
 * readers look up exactly those keys, so renaming a key means changing all four methods together.
 * The readers throw IllegalArgumentException for a missing or null value instead of using a
 * default.
 */
package uz.maroqand.asakamobile.ui.settings.security

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null and have no defaults, so each reader below requires every key
 * to be present.
 */
data class DeleteAccountFragmentArgs(
  val confirmId: Long,
  val smsPhone: String,
  val expiresIn: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("confirmId", this.confirmId)
    result.putString("smsPhone", this.smsPhone)
    result.putLong("expiresIn", this.expiresIn)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("confirmId", this.confirmId)
    result.set("smsPhone", this.smsPhone)
    result.set("expiresIn", this.expiresIn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountFragmentArgs {
      // Sets the class loader before the first read, because reading is when a parcelled Bundle
      // gets unpacked.
      bundle.setClassLoader(DeleteAccountFragmentArgs::class.java.classLoader)
      val __confirmId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, and that 0 would
      // otherwise pass silently as a valid id.
      if (bundle.containsKey("confirmId")) {
        __confirmId = bundle.getLong("confirmId")
      } else {
        throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
      }
      val __smsPhone : String?
      if (bundle.containsKey("smsPhone")) {
        __smsPhone = bundle.getString("smsPhone")
        // A key that is present but holds null is rejected separately from a missing key, because
        // smsPhone is a non-null String.
        if (__smsPhone == null) {
          throw IllegalArgumentException("Argument \"smsPhone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsPhone\" is missing and does not have an android:defaultValue")
      }
      val __expiresIn : Long
      if (bundle.containsKey("expiresIn")) {
        __expiresIn = bundle.getLong("expiresIn")
      } else {
        throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountFragmentArgs(__confirmId, __smsPhone, __expiresIn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteAccountFragmentArgs {
      // Values are read as nullable Long because the handle stores boxed objects, so a stored null
      // has to be caught and rejected here rather than unboxed.
      val __confirmId : Long?
      if (savedStateHandle.contains("confirmId")) {
        __confirmId = savedStateHandle["confirmId"]
        if (__confirmId == null) {
          throw IllegalArgumentException("Argument \"confirmId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
      }
      val __smsPhone : String?
      if (savedStateHandle.contains("smsPhone")) {
        __smsPhone = savedStateHandle["smsPhone"]
        if (__smsPhone == null) {
          throw IllegalArgumentException("Argument \"smsPhone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsPhone\" is missing and does not have an android:defaultValue")
      }
      val __expiresIn : Long?
      if (savedStateHandle.contains("expiresIn")) {
        __expiresIn = savedStateHandle["expiresIn"]
        if (__expiresIn == null) {
          throw IllegalArgumentException("Argument \"expiresIn\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountFragmentArgs(__confirmId, __smsPhone, __expiresIn)
    }
  }
}
