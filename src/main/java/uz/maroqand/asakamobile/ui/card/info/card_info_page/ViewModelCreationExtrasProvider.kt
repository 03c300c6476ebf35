/*
 * Supplies CreationExtras for building a ViewModel on request.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Uses the producer's extras when a producer is given, otherwise falls back to the activity's
     * defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
