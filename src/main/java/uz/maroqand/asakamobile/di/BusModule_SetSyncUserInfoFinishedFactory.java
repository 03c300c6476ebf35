/*
 * Hands BusModule.setSyncUserInfoFinished's Boolean BehaviorSubject to injection sites. get()
 * forwards to the static method, which calls the module each time and refuses a null result.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Dagger factory for the BehaviorSubject that setSyncUserInfoFinished provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetSyncUserInfoFinishedFactory implements Factory<BehaviorSubject<Boolean>> {
  private final BusModule module;

  public BusModule_SetSyncUserInfoFinishedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Boolean> get() {
    return setSyncUserInfoFinished(module);
  }

  public static BusModule_SetSyncUserInfoFinishedFactory create(BusModule module) {
    return new BusModule_SetSyncUserInfoFinishedFactory(module);
  }

  public static BehaviorSubject<Boolean> setSyncUserInfoFinished(BusModule instance) {
    // A BehaviorSubject replays its latest value to each new subscriber. If all sites hold the one
    // instance the module returns, a subscriber that arrives after the sync ended still receives
    // the last value, say true, at once.
    return Preconditions.checkNotNullFromProvides(instance.setSyncUserInfoFinished());
  }
}
