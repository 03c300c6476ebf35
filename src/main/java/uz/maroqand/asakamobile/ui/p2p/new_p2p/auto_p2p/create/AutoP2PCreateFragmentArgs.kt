/*
 * Holds the two required navigation arguments of the auto-transfer create screen, the entry model
 * and a P2PRequest, and converts them to and from a Bundle or a SavedStateHandle. Writing picks
 * Parcelable or Serializable storage by checking at run time which interface each class
 * implements, and throws UnsupportedOperationException if it implements neither. Reading restores
 * both values under the keys "autoP2PModel" and "p2pRequest" and throws IllegalArgumentException
 * when a key is absent or holds null. A sender must therefore use toBundle or the same keys. The
 * Bundle and SavedStateHandle paths mirror each other.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

data class AutoP2PCreateFragmentArgs(
  val autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P,
  val p2pRequest: P2PRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch; if a class implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
      result.putParcelable("autoP2PModel", this.autoP2PModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
      result.putSerializable("autoP2PModel", this.autoP2PModel as Serializable)
    } else {
      throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The request is stored by the same rule, so both keys are always present in a bundle that is
    // returned.
    if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
      result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
      result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
    } else {
      throw UnsupportedOperationException(P2PRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
      result.set("autoP2PModel", this.autoP2PModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
      result.set("autoP2PModel", this.autoP2PModel as Serializable)
    } else {
      throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
      result.set("p2pRequest", this.p2pRequest as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
      result.set("p2pRequest", this.p2pRequest as Serializable)
    } else {
      throw UnsupportedOperationException(P2PRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi", "BanParcelableUsage")
    fun fromBundle(bundle: Bundle): AutoP2PCreateFragmentArgs {
      // Setting this class's loader lets the bundle unmarshal app-defined Parcelable classes when
      // get is called below.
      bundle.setClassLoader(AutoP2PCreateFragmentArgs::class.java.classLoader)
      val __autoP2PModel : UserAutoP2pGetResponse.UserAutoP2P?
      if (bundle.containsKey("autoP2PModel")) {
        // The value is read with the untyped bundle.get and then cast, so a stored value of
        // another type throws ClassCastException here rather than one of the argument errors.
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          __autoP2PModel = bundle.get("autoP2PModel") as UserAutoP2pGetResponse.UserAutoP2P?
        } else {
          throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so only a non-null model reaches the
        // constructor.
        if (__autoP2PModel == null) {
          throw IllegalArgumentException("Argument \"autoP2PModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoP2PModel\" is missing and does not have an android:defaultValue")
      }
      // The request goes through the same three checks: the key is present, the class can be
      // stored, and the value is non-null.
      val __p2pRequest : P2PRequest?
      if (bundle.containsKey("p2pRequest")) {
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          __p2pRequest = bundle.get("p2pRequest") as P2PRequest?
        } else {
          throw UnsupportedOperationException(P2PRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__p2pRequest == null) {
          throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null because each null path above throws.
      return AutoP2PCreateFragmentArgs(__autoP2PModel, __p2pRequest)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi", "BanParcelableUsage")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoP2PCreateFragmentArgs {
      val __autoP2PModel : UserAutoP2pGetResponse.UserAutoP2P?
      if (savedStateHandle.contains("autoP2PModel")) {
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAutoP2pGetResponse.UserAutoP2P::class.java)) {
          __autoP2PModel = savedStateHandle.get<UserAutoP2pGetResponse.UserAutoP2P?>("autoP2PModel")
        } else {
          throw UnsupportedOperationException(UserAutoP2pGetResponse.UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__autoP2PModel == null) {
          throw IllegalArgumentException("Argument \"autoP2PModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"autoP2PModel\" is missing and does not have an android:defaultValue")
      }
      val __p2pRequest : P2PRequest?
      if (savedStateHandle.contains("p2pRequest")) {
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
          __p2pRequest = savedStateHandle.get<P2PRequest?>("p2pRequest")
        } else {
          throw UnsupportedOperationException(P2PRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__p2pRequest == null) {
          throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
      }
      return AutoP2PCreateFragmentArgs(__autoP2PModel, __p2pRequest)
    }
  }
}
