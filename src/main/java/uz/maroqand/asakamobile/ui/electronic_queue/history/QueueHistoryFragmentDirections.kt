/*
 * Builds the navigation action from the queue history screen to the queue screen. The private
 * constructor allows no instances, so callers use the companion factory, which returns the private
 * data class as a plain NavDirections. Reading its arguments packs the branch id, service id,
 * history item and history flag into a Bundle under fixed keys, which the receiving screen reads.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData

class QueueHistoryFragmentDirections private constructor() {
    private data class ActionQueueHistoryFragmentToQueueFragment(
        val branchId: Long,
        val serviceId: Long,
        val queueHistoryData: QueueHistoryData?,
        val isHistoryType: Boolean
    ) : NavDirections {
        /**
         * Identifies the action in the navigation graph that this direction triggers.
         */
        override val actionId: Int = R.id.action_queueHistoryFragment_to_queueFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("branch_id", this.branchId)
                result.putLong("service_id", this.serviceId)
                // The branch depends only on the fixed type of QueueHistoryData, so every call
                // takes the same path. A null item is stored as null through the nullable cast. If
                // the type were neither Parcelable nor Serializable, every read of arguments would
                // throw.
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
    }

    companion object {
        fun actionQueueHistoryFragmentToQueueFragment(
            branchId: Long,
            serviceId: Long,
            queueHistoryData: QueueHistoryData?,
            isHistoryType: Boolean
        ): NavDirections = ActionQueueHistoryFragmentToQueueFragment(
                branchId, serviceId, queueHistoryData, isHistoryType)
    }
}
