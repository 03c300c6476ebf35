/*
 * Hands BusModule.setSyncCardsFinished's Boolean PublishSubject to injection sites. Both get() and
 * the static setSyncCardsFinished call the module method, and create() wraps the module instance
 * that a component passes in.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger factory for the PublishSubject that setSyncCardsFinished provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetSyncCardsFinishedFactory implements Factory<PublishSubject<Boolean>> {
  private final BusModule module;

  public BusModule_SetSyncCardsFinishedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return setSyncCardsFinished(module);
  }

  public static BusModule_SetSyncCardsFinishedFactory create(BusModule module) {
    return new BusModule_SetSyncCardsFinishedFactory(module);
  }

  public static PublishSubject<Boolean> setSyncCardsFinished(BusModule instance) {
    // Nothing is kept here, so each call reaches the module again. If the module returns null,
    // Dagger's check throws NullPointerException, so null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.setSyncCardsFinished());
  }
}
