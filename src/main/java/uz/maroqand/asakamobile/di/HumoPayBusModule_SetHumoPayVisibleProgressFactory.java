/*
 * Supplies the HumoPay progress bus, a PublishSubject of Boolean, from
 * HumoPayBusModule.setHumoPayVisibleProgress. BusComponentImpl caches it with DoubleCheck so that
 * all parties share one subject per component.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayVisibleProgressFactory implements Factory<PublishSubject<Boolean>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayVisibleProgressFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    // Each direct call asks the module again; only the DoubleCheck wrapper makes the subject
    // shared.
    return setHumoPayVisibleProgress(module);
  }

  public static HumoPayBusModule_SetHumoPayVisibleProgressFactory create(HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayVisibleProgressFactory(module);
  }

  public static PublishSubject<Boolean> setHumoPayVisibleProgress(HumoPayBusModule instance) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayVisibleProgress());
  }
}
