/*
 * A view model with no fields that still passes itself to the app component when it is
 * constructed.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.pending

import androidx.lifecycle.ViewModel
import uz.maroqand.asakamobile.App

/**
 * The pending screen's view model; it holds no state and takes nothing from the component.
 */
class PendingZKViewModel : ViewModel() {

    /**
     * Relies on App.appComponent being ready before the view model is created.
     */
    init {
        App.appComponent.inject(this)
    }
}
