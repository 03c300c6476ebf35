/*
 * One eagerly created instance that exposes KeyRolloverManager's suspended flag through the
 * KeyRolloverWrapper interface.
 */
package payment;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

final class KeyRolloverSingleton implements KeyRolloverWrapper {

  private final static KeyRolloverSingleton INSTANCE = new KeyRolloverSingleton();

  public static KeyRolloverWrapper get() {
    return INSTANCE;
  }

  private KeyRolloverSingleton() { }

  @Override public boolean isSuspended() {
    return KeyRolloverManager.isSuspended();
  }
}
