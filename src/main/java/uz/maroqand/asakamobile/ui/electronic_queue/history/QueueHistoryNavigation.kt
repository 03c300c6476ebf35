/*
 * Callbacks the history view model uses to make its screen go back or open an item.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.history

import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData

interface QueueHistoryNavigation {
    fun onBackListener()
    fun openQueueHistory(queueHistoryData: QueueHistoryData)
}
