/*
 * Supplies the contactless-failure bus, a PublishSubject of String, from HumoPayBusModule.
 * BusComponentImpl wraps it in DoubleCheck, so every accessor call on one component returns the
 * same subject.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayContactlessFailedFactory implements Factory<PublishSubject<String>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayContactlessFailedFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    // Delegates to the static method below, which also serves callers that hold only the module.
    return setHumoPayContactlessFailed(module);
  }

  public static HumoPayBusModule_SetHumoPayContactlessFailedFactory create(
      HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayContactlessFailedFactory(module);
  }

  public static PublishSubject<String> setHumoPayContactlessFailed(HumoPayBusModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayContactlessFailed());
  }
}
