/*
 * Counts consecutive successful transactions in ConfigService and fires a callback when the count
 * reaches the review limit. OnTransactionErrorCommand resets the count, and once
 * OnAppReviewCompletedCommand sets the prompted flag, nothing is counted.
 */
package uz.maroqand.asakamobile.ui.review

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants

class OnSuccessfulTransactionExecutedCommand {
    @Inject
    lateinit var configService: ConfigService

    init {
        App.appComponent.inject(this)
    }

    fun execute(onSuccessfulLimitReached: () -> Unit) {
        if (configService.getIsUserReviewPrompted()) {
            return
        }

        val newSuccessfulCounter = configService.successfulTransactionCounter + 1
        // With a limit of 3, the third success resets the count to 0 and fires the callback. The
        // prompted flag stays unset, so if no review completes, the callback fires again after
        // another 3 successes.
        if (newSuccessfulCounter >= Constants.MAX_SUCCESSFUL_TRANSACTIONS_BEFORE_APP_REVIEW) {
            configService.successfulTransactionCounter = 0
            onSuccessfulLimitReached.invoke()
        } else {
            configService.successfulTransactionCounter = newSuccessfulCounter
        }
    }
}
