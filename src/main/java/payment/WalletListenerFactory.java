/*
 * Dagger factory that obtains a WalletListener from the NetworkModule on every get, going through
 * provideInstance and proxyProvideWalletListener. If the module's provideWalletListener returns
 * null, checkNotNull throws with the given message instead of returning it.
 */
package payment;

import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletListenerFactory implements Factory<WalletListener> {
  private final NetworkModule module;

  public WalletListenerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public WalletListener get() {
    return provideInstance(module);
  }

  public static WalletListenerFactory create(NetworkModule module) {
    return new WalletListenerFactory(module);
  }

  public static WalletListener provideInstance(NetworkModule module) {
    return proxyProvideWalletListener(module);
  }

  public static WalletListener proxyProvideWalletListener(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
