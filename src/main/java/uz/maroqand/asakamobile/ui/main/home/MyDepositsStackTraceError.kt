/*
 * Prints the stack trace of a user deposits error and does nothing else.
 */
package uz.maroqand.asakamobile.ui.main.home

internal object MyDepositsStackTraceError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
