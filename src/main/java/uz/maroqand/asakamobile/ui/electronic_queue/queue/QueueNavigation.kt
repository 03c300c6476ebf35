/*
 * Navigation callbacks QueueFragment implements and hands its view model via setNavigator.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue

interface QueueNavigation {
    fun onBackClickListener()
    fun openHistoryQueue()
}
