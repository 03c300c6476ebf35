/*
 * Carries the one required BranchQueue navigation argument under the key "branch_queue" and
 * converts it to and from a Bundle or a SavedStateHandle. The two writing methods store it as
 * Parcelable if BranchQueue implements it, otherwise as Serializable, and throw
 * UnsupportedOperationException if it implements neither. The two companion factories read the
 * same key back and throw IllegalArgumentException when the key is absent or holds null. So
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, to
 * rebuild the args on the receiving side.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue

@Suppress("nothing_to_inline")
public data class QueueServicesFragmentArgs(
        public val branchQueue: BranchQueue
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the instance, so every call takes the same
        // branch. When BranchQueue implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(BranchQueue::class.java)) {
            result.putParcelable("branch_queue", this.branchQueue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranchQueue::class.java)) {
            result.putSerializable("branch_queue", this.branchQueue as Serializable)
        } else {
            throw UnsupportedOperationException(BranchQueue::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BranchQueue::class.java)) {
            result.set("branch_queue", this.branchQueue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranchQueue::class.java)) {
            result.set("branch_queue", this.branchQueue as Serializable)
        } else {
            throw UnsupportedOperationException(BranchQueue::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QueueServicesFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel BranchQueue
            // with the app's classes.
            bundle.setClassLoader(QueueServicesFragmentArgs::class.java.classLoader)
            val __branchQueue : BranchQueue?
            if (bundle.containsKey("branch_queue")) {
                if (Parcelable::class.java.isAssignableFrom(BranchQueue::class.java) ||
                        Serializable::class.java.isAssignableFrom(BranchQueue::class.java)) {
                    // Bundle.get returns whatever is stored under the key. If a value of another
                    // type was stored there, this cast throws ClassCastException rather than the
                    // exceptions below.
                    __branchQueue = bundle.get("branch_queue") as BranchQueue?
                } else {
                    throw UnsupportedOperationException(BranchQueue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected the same way as a missing
                // key, because the constructor takes a non-null BranchQueue.
                if (__branchQueue == null) {
                    throw IllegalArgumentException("Argument \"branch_queue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch_queue\" is missing and does not have an android:defaultValue")
            }
            return QueueServicesFragmentArgs(__branchQueue)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QueueServicesFragmentArgs {
            val __branchQueue : BranchQueue?
            if (savedStateHandle.contains("branch_queue")) {
                if (Parcelable::class.java.isAssignableFrom(BranchQueue::class.java) ||
                        Serializable::class.java.isAssignableFrom(BranchQueue::class.java)) {
                    // The receiving variable fixes the type of the read. Unlike fromBundle, no
                    // class loader is set here.
                    __branchQueue = savedStateHandle["branch_queue"]
                } else {
                    throw UnsupportedOperationException(BranchQueue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__branchQueue == null) {
                    throw IllegalArgumentException("Argument \"branch_queue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch_queue\" is missing and does not have an android:defaultValue")
            }
            return QueueServicesFragmentArgs(__branchQueue)
        }
    }
}
