/*
 * Publishes a loaded credit list by assigning it as the new value of the view model's _setCredits.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.data.model.Credit

internal class BankCreditsLoaded(private val viewModel: HomeViewModel) : Function1<List<Credit>, Unit> {
    override fun invoke(it: List<Credit>) {
        viewModel._setCredits.value = it
    }
}
