/*
 * Callbacks the view model invokes so that the fragment performs navigation and screen exits.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.branches

import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue

interface QueueBranchesNavigation {
    fun onClickHistory()
    fun onBackClickListener()
    fun openServicesQueueByBranch(branchQueue: BranchQueue)
}
