/*
 * Carries the seven arguments the amount screen needs and converts them to and from a Bundle and a
 * SavedStateHandle. Both directions use the same string keys. The two readers in the companion
 * check each key in a fixed order and throw IllegalArgumentException at the first key that is
 * missing or holds null. A value written by toBundle or toSavedStateHandle is therefore read back
 * unchanged only while the keys on both sides stay identical.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The amounts are kept as strings and the currency as a JSON string, and nothing in this class
 * parses them or checks that minAmount is not above maxAmount.
 */
data class AmountZKFragmentArgs(
  public val countryCode: String,
  public val countryName: String,
  public val cityId: Long,
  public val cityName: String,
  public val currencyJson: String,
  public val minAmount: String,
  public val maxAmount: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Each key here must match the one fromBundle looks up; renaming only one side makes
    // fromBundle throw "missing" for that argument.
    result.putString("countryCode", this.countryCode)
    result.putString("countryName", this.countryName)
    // cityId is stored with putLong, so fromBundle reads it back with getLong rather than as a
    // string.
    result.putLong("cityId", this.cityId)
    result.putString("cityName", this.cityName)
    result.putString("currencyJson", this.currencyJson)
    result.putString("minAmount", this.minAmount)
    result.putString("maxAmount", this.maxAmount)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // It uses the same keys as toBundle, so fromSavedStateHandle reads what this writes.
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    result.set("countryName", this.countryName)
    // The value is stored boxed as a Long, which is why fromSavedStateHandle reads cityId as Long?
    // and null-checks it.
    result.set("cityId", this.cityId)
    result.set("cityName", this.cityName)
    result.set("currencyJson", this.currencyJson)
    result.set("minAmount", this.minAmount)
    result.set("maxAmount", this.maxAmount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AmountZKFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this app's classes.
      bundle.setClassLoader(AmountZKFragmentArgs::class.java.classLoader)
      // The checks run in declaration order and stop at the first failure. For example, a bundle
      // lacking both cityName and maxAmount throws only about cityName.
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        // A key that is present but holds null is rejected with its own message, separate from a
        // key that is absent; both cases throw IllegalArgumentException.
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __cityId : Long
      if (bundle.containsKey("cityId")) {
        // getLong returns a primitive, so no null check is possible. If the key holds a value of
        // another type, Bundle returns 0L instead of throwing.
        __cityId = bundle.getLong("cityId")
      } else {
        throw IllegalArgumentException("Required argument \"cityId\" is missing and does not have an android:defaultValue")
      }
      val __cityName : String?
      if (bundle.containsKey("cityName")) {
        __cityName = bundle.getString("cityName")
        if (__cityName == null) {
          throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue")
      }
      val __currencyJson : String?
      if (bundle.containsKey("currencyJson")) {
        __currencyJson = bundle.getString("currencyJson")
        if (__currencyJson == null) {
          throw IllegalArgumentException("Argument \"currencyJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencyJson\" is missing and does not have an android:defaultValue")
      }
      val __minAmount : String?
      if (bundle.containsKey("minAmount")) {
        __minAmount = bundle.getString("minAmount")
        if (__minAmount == null) {
          throw IllegalArgumentException("Argument \"minAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"minAmount\" is missing and does not have an android:defaultValue")
      }
      val __maxAmount : String?
      if (bundle.containsKey("maxAmount")) {
        __maxAmount = bundle.getString("maxAmount")
        if (__maxAmount == null) {
          throw IllegalArgumentException("Argument \"maxAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maxAmount\" is missing and does not have an android:defaultValue")
      }
      // Every string was checked non-null above, so each is smart-cast to String when passed to
      // the constructor.
      return AmountZKFragmentArgs(__countryCode, __countryName, __cityId, __cityName, __currencyJson,
          __minAmount, __maxAmount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AmountZKFragmentArgs {
      // There is no class-loader step here; values are taken straight from the handle by key.
      val __countryCode : String?
      if (savedStateHandle.contains("countryCode")) {
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      val __countryName : String?
      if (savedStateHandle.contains("countryName")) {
        __countryName = savedStateHandle["countryName"]
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __cityId : Long?
      if (savedStateHandle.contains("cityId")) {
        // The long is read as a nullable Long because the handle can hold null. A null here throws
        // a message about type long rather than about non-null marking.
        __cityId = savedStateHandle["cityId"]
        if (__cityId == null) {
          throw IllegalArgumentException("Argument \"cityId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityId\" is missing and does not have an android:defaultValue")
      }
      val __cityName : String?
      if (savedStateHandle.contains("cityName")) {
        __cityName = savedStateHandle["cityName"]
        if (__cityName == null) {
          throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue")
      }
      val __currencyJson : String?
      if (savedStateHandle.contains("currencyJson")) {
        __currencyJson = savedStateHandle["currencyJson"]
        if (__currencyJson == null) {
          throw IllegalArgumentException("Argument \"currencyJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currencyJson\" is missing and does not have an android:defaultValue")
      }
      val __minAmount : String?
      if (savedStateHandle.contains("minAmount")) {
        __minAmount = savedStateHandle["minAmount"]
        if (__minAmount == null) {
          throw IllegalArgumentException("Argument \"minAmount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"minAmount\" is missing and does not have an android:defaultValue")
      }
      val __maxAmount : String?
      if (savedStateHandle.contains("maxAmount")) {
        __maxAmount = savedStateHandle["maxAmount"]
        if (__maxAmount == null) {
          throw IllegalArgumentException("Argument \"maxAmount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maxAmount\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in the constructor's declared order, matching fromBundle.
      return AmountZKFragmentArgs(__countryCode, __countryName, __cityId, __cityName, __currencyJson,
          __minAmount, __maxAmount)
    }
  }
}
