/*
 * Callbacks the overdraft main screen uses to open the public offer or the payment schedule for
 * chosen loan terms.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main

import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

interface OverdraftMainNavigation {
    fun navigateToPublicOffer(request: MicroloanRequest)

    fun navigateToPaymentScheduler(
        dayOfMonth: Int,
        amount: Long,
        term: Int,
        paymentType: Int,
        gracePeriod: Int
    )
}
