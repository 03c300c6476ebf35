/*
 * Handles a reported throwable by always printing its stack trace, and its cause's as well for an
 * UndeliverableException. I/O, socket, interrupt and unlisted errors stop there, while
 * null-pointer, illegal-argument and illegal-state errors are passed on.
 */
package uz.maroqand.asakamobile

import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import java.net.SocketException

internal object ErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    e.printStackTrace()
    if (e is UndeliverableException) {
      e.cause!!.printStackTrace()
    }
    if (e is IOException || e is SocketException) {
      return
    } else if (e is InterruptedException) {
      return
    } else if (e is NullPointerException || e is IllegalArgumentException) {
      // If the current thread has an uncaught-exception handler, it receives the error; without
      // one, nothing more happens.
      val currentThread = Thread.currentThread()
      currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
    } else if (e is IllegalStateException) {
      val currentThread = Thread.currentThread()
      currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
    } else {
      return
    }
  }
}
