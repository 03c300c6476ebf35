/*
 * Hands BusModule.syncFavoritePayment's BehaviorSubject of Unit to injection sites. get() forwards
 * to the static method, which calls the module on every request and throws on a null return.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

/**
 * Dagger factory for the BehaviorSubject that syncFavoritePayment provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SyncFavoritePaymentFactory implements Factory<BehaviorSubject<Unit>> {
  private final BusModule module;

  public BusModule_SyncFavoritePaymentFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Unit> get() {
    return syncFavoritePayment(module);
  }

  public static BusModule_SyncFavoritePaymentFactory create(BusModule module) {
    return new BusModule_SyncFavoritePaymentFactory(module);
  }

  public static BehaviorSubject<Unit> syncFavoritePayment(BusModule instance) {
    // As a BehaviorSubject, it gives a subscriber the last Unit emitted before it subscribed. A
    // favourite-payment sync requested earlier therefore still reaches a listener that attaches
    // later.
    return Preconditions.checkNotNullFromProvides(instance.syncFavoritePayment());
  }
}
