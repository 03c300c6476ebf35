/*
 * Hands BusModule.setWalletBalanceVisibilityChanged's PublishSubject of Unit to injection sites.
 * get() forwards to the static method, which calls the module anew on each request and throws on
 * null.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Dagger factory for the PublishSubject that setWalletBalanceVisibilityChanged provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetWalletBalanceVisibilityChangedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetWalletBalanceVisibilityChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    return setWalletBalanceVisibilityChanged(module);
  }

  public static BusModule_SetWalletBalanceVisibilityChangedFactory create(BusModule module) {
    return new BusModule_SetWalletBalanceVisibilityChangedFactory(module);
  }

  public static PublishSubject<Unit> setWalletBalanceVisibilityChanged(BusModule instance) {
    // This factory keeps no instance of its own. The code that emits the change and the code that
    // listens for it only share a subject if the module method or the component's scoping yields
    // the same one each time.
    return Preconditions.checkNotNullFromProvides(instance.setWalletBalanceVisibilityChanged());
  }
}
