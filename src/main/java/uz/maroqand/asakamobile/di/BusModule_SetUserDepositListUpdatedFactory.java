/*
 * Hands BusModule.setUserDepositListUpdated's BehaviorSubject of Unit to injection sites. create()
 * wraps the component's module, and get() and the static method both call the module and reject
 * null.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

/**
 * Dagger factory for the BehaviorSubject that setUserDepositListUpdated provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetUserDepositListUpdatedFactory implements Factory<BehaviorSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetUserDepositListUpdatedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Unit> get() {
    return setUserDepositListUpdated(module);
  }

  public static BusModule_SetUserDepositListUpdatedFactory create(BusModule module) {
    return new BusModule_SetUserDepositListUpdatedFactory(module);
  }

  public static BehaviorSubject<Unit> setUserDepositListUpdated(BusModule instance) {
    // A BehaviorSubject replays its latest Unit to each new subscriber. A screen opened after the
    // deposit list changed therefore still hears of that change once, before any later updates.
    return Preconditions.checkNotNullFromProvides(instance.setUserDepositListUpdated());
  }
}
