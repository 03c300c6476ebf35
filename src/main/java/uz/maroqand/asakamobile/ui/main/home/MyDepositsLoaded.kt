/*
 * Publishes the user's stored deposits to _setMyDeposits, but an empty list instead triggers
 * getBankDeposits and leaves _setMyDeposits unchanged.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity

internal class MyDepositsLoaded(private val viewModel: HomeViewModel) : Function1<List<UserDepositEntity>, Unit> {
    override fun invoke(it: List<UserDepositEntity>) {
        if (it.isEmpty()) {
            viewModel.getBankDeposits()
        } else {
            viewModel._setMyDeposits.value = it
        }
    }
}
