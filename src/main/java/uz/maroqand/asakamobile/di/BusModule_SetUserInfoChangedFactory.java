/*
 * Hands BusModule.setUserInfoChanged's PublishSubject of Unit to injection sites. get() forwards
 * to the static setUserInfoChanged, and create() builds the factory around the component's module
 * instance.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Dagger factory for the PublishSubject that setUserInfoChanged provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetUserInfoChangedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetUserInfoChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return setUserInfoChanged(module);
  }

  public static BusModule_SetUserInfoChangedFactory create(BusModule module) {
    return new BusModule_SetUserInfoChangedFactory(module);
  }

  public static PublishSubject<Unit> setUserInfoChanged(BusModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. Callers
    // of get() can therefore rely on a non-null subject, and only subscribers present at an
    // emission receive it.
    return Preconditions.checkNotNullFromProvides(instance.setUserInfoChanged());
  }
}
