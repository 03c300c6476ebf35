/*
 * Handles an exchange rates failure by printing the error's stack trace only.
 */
package uz.maroqand.asakamobile.ui.main.home

internal object ExchangeRatesError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
