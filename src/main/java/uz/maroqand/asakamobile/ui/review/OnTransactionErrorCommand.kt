/*
 * Resets the stored successful-transaction count to zero after a failed transaction, so the review
 * prompt needs an unbroken run of successes.
 */
package uz.maroqand.asakamobile.ui.review

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService

class OnTransactionErrorCommand {
    @Inject
    lateinit var configService: ConfigService

    init {
        App.appComponent.inject(this)
    }

    fun execute() {
        configService.successfulTransactionCounter = 0
    }
}
