/*
 * Marks in ConfigService that the user has been prompted for an app review, which stops
 * OnSuccessfulTransactionExecutedCommand from counting further transactions.
 */
package uz.maroqand.asakamobile.ui.review

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService

class OnAppReviewCompletedCommand {
    @Inject
    lateinit var configService: ConfigService

    init {
        App.appComponent.inject(this)
    }

    fun execute() {
        configService.setIsUserReviewPrompted(true)
    }
}
