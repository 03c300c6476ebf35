/*
 * Publishes at most the first five deposit groups to _setBankDepositGroups; for example, eight
 * loaded groups give five and three give three.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.model.DepositGroup

internal class BankDepositsLoaded(private val viewModel: HomeViewModel) : Function1<List<DepositGroup>, Unit> {
    override fun invoke(it: List<DepositGroup>) {
        viewModel._setBankDepositGroups.value = it.take(5)
    }
}
