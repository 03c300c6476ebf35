/*
 * Hands out the activity's default ViewModelProvider.Factory, read at each call rather than at
 * construction.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
