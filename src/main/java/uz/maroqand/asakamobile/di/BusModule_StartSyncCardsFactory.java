/*
 * Hands BusModule.startSyncCards's PublishSubject of Unit to injection sites. get() forwards to
 * the static startSyncCards, which calls the module and rejects a null result.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Dagger factory for the PublishSubject that startSyncCards provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_StartSyncCardsFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_StartSyncCardsFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return startSyncCards(module);
  }

  public static BusModule_StartSyncCardsFactory create(BusModule module) {
    return new BusModule_StartSyncCardsFactory(module);
  }

  // The static form lets a caller get the subject straight from a module instance without building
  // a factory. It follows the same call-and-check path as get().
  public static PublishSubject<Unit> startSyncCards(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.startSyncCards());
  }
}
