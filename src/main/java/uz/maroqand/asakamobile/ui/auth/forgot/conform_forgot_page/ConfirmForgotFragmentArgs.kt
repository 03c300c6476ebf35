/*
 * Holds the confirm step's navigation arguments: login, confirm id and expiration time. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys EXTRA_LOGIN,
 * EXTRA_CONFIRM_ID and EXTRA_EXPIRATION_TIME. All three values are required when reading, and a
 * missing key throws IllegalArgumentException. A login that is present but null also throws.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmForgotFragmentArgs(
  val EXTRALOGIN: String,
  val EXTRACONFIRMID: Long,
  val EXTRAEXPIRATIONTIME: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("EXTRA_LOGIN", this.EXTRALOGIN)
    result.putLong("EXTRA_CONFIRM_ID", this.EXTRACONFIRMID)
    result.putLong("EXTRA_EXPIRATION_TIME", this.EXTRAEXPIRATIONTIME)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("EXTRA_LOGIN", this.EXTRALOGIN)
    result.set("EXTRA_CONFIRM_ID", this.EXTRACONFIRMID)
    result.set("EXTRA_EXPIRATION_TIME", this.EXTRAEXPIRATIONTIME)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmForgotFragmentArgs {
      // Setting the class loader lets the bundle unparcel its values with this class's loader.
      bundle.classLoader = ConfirmForgotFragmentArgs::class.java.classLoader
      val __EXTRA_LOGIN : String?
      if (bundle.containsKey("EXTRA_LOGIN")) {
        __EXTRA_LOGIN = bundle.getString("EXTRA_LOGIN")
        if (__EXTRA_LOGIN == null) {
          throw IllegalArgumentException("Argument \"EXTRA_LOGIN\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_LOGIN\" is missing and does not have an android:defaultValue")
      }
      val __EXTRA_CONFIRM_ID : Long
      // The containsKey check is needed because getLong returns 0 for an absent key, which would
      // otherwise pass silently as a real id.
      if (bundle.containsKey("EXTRA_CONFIRM_ID")) {
        __EXTRA_CONFIRM_ID = bundle.getLong("EXTRA_CONFIRM_ID")
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_CONFIRM_ID\" is missing and does not have an android:defaultValue")
      }
      val __EXTRA_EXPIRATION_TIME : Long
      // The expiration time follows the same rule: it must be present, so an absent key throws
      // instead of becoming 0.
      if (bundle.containsKey("EXTRA_EXPIRATION_TIME")) {
        __EXTRA_EXPIRATION_TIME = bundle.getLong("EXTRA_EXPIRATION_TIME")
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_EXPIRATION_TIME\" is missing and does not have an android:defaultValue")
      }
      return ConfirmForgotFragmentArgs(__EXTRA_LOGIN, __EXTRA_CONFIRM_ID, __EXTRA_EXPIRATION_TIME)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmForgotFragmentArgs {
      val __EXTRA_LOGIN : String?
      if (savedStateHandle.contains("EXTRA_LOGIN")) {
        // The stored value's type comes from the declared String?, and a missing or null value is
        // rejected below.
        __EXTRA_LOGIN = savedStateHandle["EXTRA_LOGIN"]
        if (__EXTRA_LOGIN == null) {
          throw IllegalArgumentException("Argument \"EXTRA_LOGIN\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_LOGIN\" is missing and does not have an android:defaultValue")
      }
      // The value is nullable because a SavedStateHandle entry can hold null, unlike
      // Bundle.getLong; a null is rejected since the constructor takes a plain Long.
      val __EXTRA_CONFIRM_ID : Long?
      if (savedStateHandle.contains("EXTRA_CONFIRM_ID")) {
        __EXTRA_CONFIRM_ID = savedStateHandle["EXTRA_CONFIRM_ID"]
        if (__EXTRA_CONFIRM_ID == null) {
          throw IllegalArgumentException("Argument \"EXTRA_CONFIRM_ID\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_CONFIRM_ID\" is missing and does not have an android:defaultValue")
      }
      val __EXTRA_EXPIRATION_TIME : Long?
      if (savedStateHandle.contains("EXTRA_EXPIRATION_TIME")) {
        __EXTRA_EXPIRATION_TIME = savedStateHandle["EXTRA_EXPIRATION_TIME"]
        if (__EXTRA_EXPIRATION_TIME == null) {
          throw IllegalArgumentException("Argument \"EXTRA_EXPIRATION_TIME\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"EXTRA_EXPIRATION_TIME\" is missing and does not have an android:defaultValue")
      }
      return ConfirmForgotFragmentArgs(__EXTRA_LOGIN, __EXTRA_CONFIRM_ID, __EXTRA_EXPIRATION_TIME)
    }
  }
}
