/*
 * Supplies a CardListenerImpl by calling HumoPayModule.provideCardListener with no other
 * dependencies. get() calls the module every time, so any reuse of one listener depends on the
 * module or on a caching wrapper where this factory is bound.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.CardListenerImpl;

public final class HumoPayModule_ProvideCardListenerFactory implements Factory<CardListenerImpl> {
  private final HumoPayModule module;

  public HumoPayModule_ProvideCardListenerFactory(HumoPayModule module) {
    this.module = module;
  }

  @Override
  public CardListenerImpl get() {
    return provideCardListener(module);
  }

  public static HumoPayModule_ProvideCardListenerFactory create(HumoPayModule module) {
    return new HumoPayModule_ProvideCardListenerFactory(module);
  }

  public static CardListenerImpl provideCardListener(HumoPayModule instance) {
    // A null listener from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardListener());
  }
}
