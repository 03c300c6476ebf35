/*
 * Builds NavDirections for the two actions that leave the services screen. The queue action packs
 * the branch and service ids, an optional QueueHistoryData and a history flag under fixed keys.
 * The history action carries only its action id and no arguments. The outer class cannot be
 * instantiated and is used only through its companion functions.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData

public class QueueServicesFragmentDirections private constructor() {
    /**
     * It is kept private, so callers see only the NavDirections type. As a data class, two
     * instances built from the same four values compare equal.
     */
    private data class ActionQueueServicesFragmentToQueueFragment(
        public val branchId: Long,
        public val serviceId: Long,
        public val queueHistoryData: QueueHistoryData? = null,
        public val isHistoryType: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_queueServicesFragment_to_queueFragment

        /**
         * A new Bundle is built each time the property is read. The queue_history_data key is
         * always written, even for null, so with the defaults the bundle holds queue_history_data
         * = null and is_history_type = false.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
                get() {
                val result = Bundle()
                result.putLong("branch_id", this.branchId)
                result.putLong("service_id", this.serviceId)
                if (Parcelable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
                    result.putParcelable("queue_history_data", this.queueHistoryData as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QueueHistoryData::class.java)) {
                    result.putSerializable("queue_history_data", this.queueHistoryData as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(QueueHistoryData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("is_history_type", this.isHistoryType)
                return result
            }
    }

    public companion object {
        /**
         * The defaults let callers pass only branchId and serviceId. For example, (12, 5) yields
         * null history data and a false flag.
         */
        public fun actionQueueServicesFragmentToQueueFragment(
            branchId: Long,
            serviceId: Long,
            queueHistoryData: QueueHistoryData? = null,
            isHistoryType: Boolean = false
        ): NavDirections = ActionQueueServicesFragmentToQueueFragment(
                branchId, serviceId, queueHistoryData, isHistoryType)

        /**
         * No argument bundle is attached, so the history destination receives none from this
         * action.
         */
        public
                fun actionQueueServicesFragmentToQueueHistoryFragment(): NavDirections = ActionOnlyNavDirections(
                R.id.action_queueServicesFragment_to_queueHistoryFragment)
    }
}
