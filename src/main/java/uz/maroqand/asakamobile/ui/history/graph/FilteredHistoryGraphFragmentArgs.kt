/*
 * Holds the single required filterParams argument of the graph screen and moves it into and out of
 * a Bundle or SavedStateHandle under the key "filterParams". When writing, the code prefers
 * Parcelable, then Serializable, based on a runtime check of the FilterParams class, and throws
 * UnsupportedOperationException if neither applies. When reading, it requires the key to be
 * present and its value non-null, and otherwise throws IllegalArgumentException. The fragment gets
 * an instance through navArgs, which builds it from its arguments bundle.
 */
package uz.maroqand.asakamobile.ui.history.graph

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.ui.history.FilterParams

data class FilteredHistoryGraphFragmentArgs(
    val filterParams: FilterParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class FilterParams, not the instance, so every call takes
        // the same branch. If FilterParams implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(FilterParams::class.java)) {
            result.putParcelable("filterParams", this.filterParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterParams::class.java)) {
            result.putSerializable("filterParams", this.filterParams as Serializable)
        } else {
            throw UnsupportedOperationException(FilterParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same branch order and key as toBundle, but stores the value into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FilterParams::class.java)) {
            result.set("filterParams", this.filterParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterParams::class.java)) {
            result.set("filterParams", this.filterParams as Serializable)
        } else {
            throw UnsupportedOperationException(FilterParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilteredHistoryGraphFragmentArgs {
            // Without the class's own loader, the bundle may fail to unmarshal the FilterParams
            // class when it reads the value.
            bundle.classLoader = FilteredHistoryGraphFragmentArgs::class.java.classLoader
            val __filterParams : FilterParams?
            if (bundle.containsKey("filterParams")) {
                if (Parcelable::class.java.isAssignableFrom(FilterParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterParams::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __filterParams = bundle.get("filterParams") as FilterParams?
                } else {
                    throw UnsupportedOperationException(FilterParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__filterParams == null) {
                    throw IllegalArgumentException("Argument \"filterParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterParams\" is missing and does not have an android:defaultValue")
            }
            return FilteredHistoryGraphFragmentArgs(__filterParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilteredHistoryGraphFragmentArgs {
            // Mirrors fromBundle with the same key and null checks, but sets no class loader.
            val __filterParams : FilterParams?
            if (savedStateHandle.contains("filterParams")) {
                if (Parcelable::class.java.isAssignableFrom(FilterParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilterParams::class.java)) {
                    __filterParams = savedStateHandle.get<FilterParams?>("filterParams")
                } else {
                    throw UnsupportedOperationException(FilterParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__filterParams == null) {
                    throw IllegalArgumentException("Argument \"filterParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterParams\" is missing and does not have an android:defaultValue")
            }
            return FilteredHistoryGraphFragmentArgs(__filterParams)
        }
    }
}
