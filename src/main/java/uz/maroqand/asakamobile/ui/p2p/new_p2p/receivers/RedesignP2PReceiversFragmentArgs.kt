/*
 * Carries one optional Long, hideCardId, to the receivers screen, with -1 when the key is absent.
 * toBundle and toSavedStateHandle write it under the "hideCardId" key, and fromBundle and
 * fromSavedStateHandle read it back, so all four must use the same key string.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignP2PReceiversFragmentArgs(
    val hideCardId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("hideCardId", this.hideCardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["hideCardId"] = this.hideCardId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedesignP2PReceiversFragmentArgs {
            bundle.classLoader = RedesignP2PReceiversFragmentArgs::class.java.classLoader
            val __hideCardId : Long
            if (bundle.containsKey("hideCardId")) {
                __hideCardId = bundle.getLong("hideCardId")
            } else {
                __hideCardId = -1L
            }
            return RedesignP2PReceiversFragmentArgs(__hideCardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RedesignP2PReceiversFragmentArgs {
            val __hideCardId : Long?
            if (savedStateHandle.contains("hideCardId")) {
                __hideCardId = savedStateHandle["hideCardId"]
                // Only a missing key falls back to -1. A key that is present but holds null is
                // rejected here with an exception.
                if (__hideCardId == null) {
                    throw IllegalArgumentException("Argument \"hideCardId\" of type long does not support null values")
                }
            } else {
                __hideCardId = -1L
            }
            return RedesignP2PReceiversFragmentArgs(__hideCardId)
        }
    }
}
