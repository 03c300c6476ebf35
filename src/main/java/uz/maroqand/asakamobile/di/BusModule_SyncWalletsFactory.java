/*
 * Hands BusModule.syncWallets's PublishSubject of Unit to injection sites. get() forwards to the
 * static syncWallets, which calls the module and rejects a null result.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Dagger factory for the PublishSubject that syncWallets provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SyncWalletsFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SyncWalletsFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return syncWallets(module);
  }

  public static BusModule_SyncWalletsFactory create(BusModule module) {
    return new BusModule_SyncWalletsFactory(module);
  }

  public static PublishSubject<Unit> syncWallets(BusModule instance) {
    // A request emitted while nobody subscribes is dropped by a PublishSubject. The code that
    // handles wallet syncing must subscribe before the first emission.
    return Preconditions.checkNotNullFromProvides(instance.syncWallets());
  }
}
