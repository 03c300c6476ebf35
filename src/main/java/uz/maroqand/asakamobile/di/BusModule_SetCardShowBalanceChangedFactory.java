/*
 * Supplies a PublishSubject<Unit> by calling BusModule.setCardShowBalanceChanged on each get().
 * Emissions carry no payload and are not replayed, so only subscribers present at emission time
 * receive them. Whether publisher and listeners share one subject depends on the module's scoping.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetCardShowBalanceChangedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetCardShowBalanceChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    // Each call delegates straight to the module, with no stored instance.
    return setCardShowBalanceChanged(module);
  }

  public static BusModule_SetCardShowBalanceChangedFactory create(BusModule module) {
    return new BusModule_SetCardShowBalanceChangedFactory(module);
  }

  public static PublishSubject<Unit> setCardShowBalanceChanged(BusModule instance) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setCardShowBalanceChanged());
  }
}
