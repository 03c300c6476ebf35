/*
 * Handles a failed bank deposits retry by passing the error to AppUtils.printStackTraceIfDebug.
 */
package uz.maroqand.asakamobile.ui.main.home

import uz.maroqand.asakamobile.util.AppUtils

internal object BankDepositsRetryError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AppUtils.printStackTraceIfDebug(error)
    }
}
