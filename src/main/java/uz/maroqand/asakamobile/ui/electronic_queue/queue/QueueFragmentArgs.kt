/*
 * Carries the four navigation arguments for QueueFragment and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write the keys branch_id, service_id,
 * queue_history_data and is_history_type. fromBundle and fromSavedStateHandle read those same keys
 * back, so any rename must change both sides. Every key must be present when reading, or an
 * IllegalArgumentException is thrown. Only queue_history_data may hold null; the other three are
 * primitives.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData

data class QueueFragmentArgs(
    val branchId: Long,
    val serviceId: Long,
    val queueHistoryData: QueueHistoryData?,
    val isHistoryType: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("branch_id", this.branchId)
        result.putLong("service_id", this.serviceId)
        // Picks the storage call by checking at runtime whether QueueHistoryData implements
        // Parcelable, else Serializable. The nullable cast lets a null value be stored under the
        // key. If QueueHistoryData implements neither, every call throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
            result.putParcelable("queue_history_data", this.queueHistoryData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
            result.putSerializable("queue_history_data",
                this.queueHistoryData as Serializable?)
        } else {
            throw UnsupportedOperationException(QueueHistoryData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("is_history_type", this.isHistoryType)
        return result
    }

    /**
     * Same keys and type check as toBundle, but it stores values in a SavedStateHandle for
     * ViewModel-side access.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["branch_id"] = this.branchId
        result["service_id"] = this.serviceId
        if (Parcelable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
            result["queue_history_data"] = this.queueHistoryData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
            result["queue_history_data"] = this.queueHistoryData as Serializable?
        } else {
            throw UnsupportedOperationException(QueueHistoryData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["is_history_type"] = this.isHistoryType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueueFragmentArgs {
            // Sets the class loader before reading, so a Parcelable QueueHistoryData can be
            // unmarshalled with this app's classes.
            bundle.classLoader = QueueFragmentArgs::class.java.classLoader
            val __branchId : Long
            if (bundle.containsKey("branch_id")) {
                __branchId = bundle.getLong("branch_id")
            } else {
                throw IllegalArgumentException("Required argument \"branch_id\" is missing and does not have an android:defaultValue")
            }

            val __serviceId : Long
            if (bundle.containsKey("service_id")) {
                __serviceId = bundle.getLong("service_id")
            } else {
                throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
            }

            // Nullable in value but required as a key. A null written by toBundle reads back as
            // null, while a missing key throws below.
            val __queueHistoryData : QueueHistoryData?
            if (bundle.containsKey("queue_history_data")) {
                if (Parcelable::class.java.isAssignableFrom(QueueHistoryData::class.java) ||
                    Serializable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
                    // bundle.get returns an untyped value, and the nullable cast passes null
                    // through; a value of another type would fail the cast with
                    // ClassCastException.
                    __queueHistoryData = bundle.get("queue_history_data") as QueueHistoryData?
                } else {
                    throw UnsupportedOperationException(QueueHistoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"queue_history_data\" is missing and does not have an android:defaultValue")
            }

            val __isHistoryType : Boolean
            if (bundle.containsKey("is_history_type")) {
                __isHistoryType = bundle.getBoolean("is_history_type")
            } else {
                throw IllegalArgumentException("Required argument \"is_history_type\" is missing and does not have an android:defaultValue")
            }

            return QueueFragmentArgs(__branchId, __serviceId, __queueHistoryData,
                    __isHistoryType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QueueFragmentArgs {
            val __branchId : Long?
            if (savedStateHandle.contains("branch_id")) {
                __branchId = savedStateHandle["branch_id"]
                // A key that is present but holds null is rejected here, unlike
                // queue_history_data, where a stored null passes through.
                if (__branchId == null) {
                    throw IllegalArgumentException("Argument \"branch_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"branch_id\" is missing and does not have an android:defaultValue")
            }

            val __serviceId : Long?
            if (savedStateHandle.contains("service_id")) {
                __serviceId = savedStateHandle["service_id"]
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"service_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service_id\" is missing and does not have an android:defaultValue")
            }

            val __queueHistoryData : QueueHistoryData?
            if (savedStateHandle.contains("queue_history_data")) {
                if (Parcelable::class.java.isAssignableFrom(QueueHistoryData::class.java) ||
                    Serializable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
                    // No null check, because QueueFragmentArgs declares this value nullable.
                    __queueHistoryData = savedStateHandle["queue_history_data"]
                } else {
                    throw UnsupportedOperationException(QueueHistoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"queue_history_data\" is missing and does not have an android:defaultValue")
            }

            val __isHistoryType : Boolean?
            if (savedStateHandle.contains("is_history_type")) {
                __isHistoryType = savedStateHandle["is_history_type"]
                if (__isHistoryType == null) {
                    throw IllegalArgumentException("Argument \"is_history_type\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_history_type\" is missing and does not have an android:defaultValue")
            }

            return QueueFragmentArgs(__branchId, __serviceId, __queueHistoryData,
                    __isHistoryType)
        }
    }
}
