/*
 * Hands BusModule.setSyncWalletsFinished's PublishSubject of Unit to injection sites. get()
 * forwards to the static method, which calls the module on every request and throws on a null
 * result.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Dagger factory for the PublishSubject that setSyncWalletsFinished provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetSyncWalletsFinishedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetSyncWalletsFinishedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return setSyncWalletsFinished(module);
  }

  public static BusModule_SetSyncWalletsFinishedFactory create(BusModule module) {
    return new BusModule_SetSyncWalletsFinishedFactory(module);
  }

  public static PublishSubject<Unit> setSyncWalletsFinished(BusModule instance) {
    // Unit carries no data, so the emission itself is the signal. A PublishSubject gives it only
    // to current subscribers, so one that subscribes after the wallets finished syncing misses it.
    return Preconditions.checkNotNullFromProvides(instance.setSyncWalletsFinished());
  }
}
