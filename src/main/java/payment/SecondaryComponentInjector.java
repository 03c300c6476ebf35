/*
 * Static helpers that write directly into CardHostApduService fields, so those fields must be
 * visible within this package. No value is checked for null.
 */
package payment;

import com.quatalin.hce.listeners.TransactionListener;

/**
 * Sets the fields of the APDU service, one overload per field type.
 */
public final class SecondaryComponentInjector {
  private SecondaryComponentInjector() {
  }

  public static void inject(CardHostApduService instance, TransactionListener listener) {
    instance.listener = listener;
  }

  public static void inject(CardHostApduService instance, ApplicationSession state) {
    instance.state = state;
  }

  public static void inject(CardHostApduService instance, DebugLogger logger) {
    instance.logger = logger;
  }
}
