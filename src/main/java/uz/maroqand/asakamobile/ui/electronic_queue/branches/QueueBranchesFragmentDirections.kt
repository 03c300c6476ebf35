/*
 * Builds the NavDirections that QueueBranchesFragment hands to the navigation controller. The
 * history action carries no arguments, while the services action packs the chosen BranchQueue into
 * a Bundle.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.branches

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue

class QueueBranchesFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionQueueBranchesFragmentToQueueServicesFragment(branchQueue: BranchQueue):
        NavDirections = ActionQueueBranchesFragmentToQueueServicesFragment(branchQueue)

    @CheckResult
    public fun actionQueueBranchesFragmentToQueueHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_queueBranchesFragment_to_queueHistoryFragment)
  }

  private data class ActionQueueBranchesFragmentToQueueServicesFragment(
    public val branchQueue: BranchQueue
  ) : NavDirections {
    override val actionId: Int = R.id.action_queueBranchesFragment_to_queueServicesFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable under the key branch_queue.
        if (Parcelable::class.java.isAssignableFrom(BranchQueue::class.java)) {
          result.putParcelable("branch_queue", this.branchQueue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranchQueue::class.java)) {
          result.putSerializable("branch_queue", this.branchQueue as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions object is built, if
          // BranchQueue is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(BranchQueue::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
