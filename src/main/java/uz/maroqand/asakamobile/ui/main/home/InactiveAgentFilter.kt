package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent

/**
 * Matches agents that are not active.
 * */
internal object InactiveAgentFilter : Function1<MoneyTransferAgent, Boolean> {
    /**
     * True for inactive agents, so filtering with this keeps only inactive ones.
     */
    override fun invoke(it: MoneyTransferAgent): Boolean = it.active != true
}
