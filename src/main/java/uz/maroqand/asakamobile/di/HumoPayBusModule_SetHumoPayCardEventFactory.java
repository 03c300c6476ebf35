/*
 * Supplies the HumoPay card-event bus, a PublishSubject of String, from
 * HumoPayBusModule.setHumoPayCardEvent. BusComponentImpl caches the result with DoubleCheck, so
 * publishers and subscribers reach one subject per component.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayCardEventFactory implements Factory<PublishSubject<String>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayCardEventFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    return setHumoPayCardEvent(module);
  }

  public static HumoPayBusModule_SetHumoPayCardEventFactory create(HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayCardEventFactory(module);
  }

  public static PublishSubject<String> setHumoPayCardEvent(HumoPayBusModule instance) {
    // A null subject from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayCardEvent());
  }
}
