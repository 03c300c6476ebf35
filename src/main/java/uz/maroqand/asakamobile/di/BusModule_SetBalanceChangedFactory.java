/*
 * Supplies a PublishSubject<Unit> by calling BusModule.setBalanceChanged on each get(). Its items
 * carry no data and reach only subscribers that are already attached when the item is emitted.
 * Whether every caller receives the same subject depends on the module's scoping.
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
public final class BusModule_SetBalanceChangedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetBalanceChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    // No caching here; each call goes back to the module.
    return setBalanceChanged(module);
  }

  public static BusModule_SetBalanceChangedFactory create(BusModule module) {
    return new BusModule_SetBalanceChangedFactory(module);
  }

  public static PublishSubject<Unit> setBalanceChanged(BusModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.setBalanceChanged());
  }
}
