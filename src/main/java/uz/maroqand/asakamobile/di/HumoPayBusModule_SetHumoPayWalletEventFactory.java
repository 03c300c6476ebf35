/*
 * Supplies the HumoPay wallet-event bus, a PublishSubject of String, from
 * HumoPayBusModule.setHumoPayWalletEvent. It is shared per component because BusComponentImpl
 * wraps this factory in DoubleCheck.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayWalletEventFactory implements Factory<PublishSubject<String>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayWalletEventFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    return setHumoPayWalletEvent(module);
  }

  public static HumoPayBusModule_SetHumoPayWalletEventFactory create(HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayWalletEventFactory(module);
  }

  public static PublishSubject<String> setHumoPayWalletEvent(HumoPayBusModule instance) {
    // Throws NullPointerException when the module hands back null, so callers never receive a null
    // bus.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayWalletEvent());
  }
}
