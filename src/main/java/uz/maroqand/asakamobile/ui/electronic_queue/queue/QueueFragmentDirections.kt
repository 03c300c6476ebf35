/*
 * Navigation actions away from QueueFragment; the only one leads to the queue history screen, with
 * no arguments.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class QueueFragmentDirections private constructor() {
    companion object {
        fun actionQueueFragmentToQueueHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_queueFragment_to_queueHistoryFragment)
    }
}
