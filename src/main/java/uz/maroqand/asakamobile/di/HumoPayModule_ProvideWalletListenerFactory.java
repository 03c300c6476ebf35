/*
 * Returns the module's WalletListenerImpl, which needs no inputs, so the factory holds only the
 * HumoPayModule and no Providers.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.WalletListenerImpl;

public final class HumoPayModule_ProvideWalletListenerFactory implements Factory<WalletListenerImpl> {
  private final HumoPayModule module;

  public HumoPayModule_ProvideWalletListenerFactory(HumoPayModule module) {
    this.module = module;
  }

  @Override
  public WalletListenerImpl get() {
    return provideWalletListener(module);
  }

  public static HumoPayModule_ProvideWalletListenerFactory create(HumoPayModule module) {
    return new HumoPayModule_ProvideWalletListenerFactory(module);
  }

  /**
   * Throws NullPointerException if provideWalletListener returns null; each call asks the module
   * again.
   */
  public static WalletListenerImpl provideWalletListener(HumoPayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletListener());
  }
}
