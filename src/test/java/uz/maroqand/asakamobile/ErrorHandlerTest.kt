/*
 * Checks that ErrorHandler passes NullPointerException, IllegalArgumentException and
 * IllegalStateException to the current thread's uncaught exception handler, and drops I/O, socket,
 * interruption and plain Exception failures. The handler is swapped for a collector during the
 * test and put back afterwards.
 */
package uz.maroqand.asakamobile

import java.io.IOException
import java.net.SocketException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorHandlerTest {

    private val thread = Thread.currentThread()
    /**
     * Captured when the test instance is built, before the test replaces it, so restore can put
     * the original back for later tests on this thread.
     */
    private val previous = thread.uncaughtExceptionHandler

    @After
    fun restore() {
        thread.uncaughtExceptionHandler = previous
    }

    @Test
    fun programmingErrorsReachTheUncaughtHandlerAndNetworkErrorsDoNot() {
        val uncaught = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        val forwarded = listOf(NullPointerException(), IllegalArgumentException(), IllegalStateException())
        val dropped = listOf(IOException(), SocketException(), InterruptedException(), Exception())

        (dropped + forwarded).forEach { ErrorHandler(it) }

        // The dropped errors are passed in first, so the lists are equal only if none of them
        // reached the handler and the forwarded ones arrived in order.
        assertEquals(forwarded, uncaught)
    }
}
