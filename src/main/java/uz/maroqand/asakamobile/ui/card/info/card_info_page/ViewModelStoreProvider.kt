/*
 * Returns the activity's ViewModelStore on each call, so ViewModels stored there share the
 * activity's lifetime.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
