/*
 * Supplies the String subject from BusModule.setDepositHistoryTypeChanged to Dagger: get()
 * forwards to the static helper, which calls the module and guards its result.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger factory for the PublishSubject that setDepositHistoryTypeChanged provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetDepositHistoryTypeChangedFactory implements Factory<PublishSubject<String>> {
  private final BusModule module;

  public BusModule_SetDepositHistoryTypeChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    return setDepositHistoryTypeChanged(module);
  }

  public static BusModule_SetDepositHistoryTypeChangedFactory create(BusModule module) {
    return new BusModule_SetDepositHistoryTypeChangedFactory(module);
  }

  public static PublishSubject<String> setDepositHistoryTypeChanged(BusModule instance) {
    // A null from the module throws NullPointerException here; otherwise a fresh subject comes
    // back, since the module creates one on each call.
    return Preconditions.checkNotNullFromProvides(instance.setDepositHistoryTypeChanged());
  }
}
