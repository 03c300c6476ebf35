/*
 * Callbacks through which the services view model asks its host to navigate.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services

interface QueueServicesNavigation {
    fun onBackClickListener()
    fun openHistoryQueue()
    fun openQueue(branchId: Long, serviceId: Long)
}
