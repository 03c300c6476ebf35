/*
 * Supplies a BehaviorSubject<Unit> by calling BusModule.isSyncFavoritePaymentFinished on each
 * get(). Unlike a PublishSubject, a BehaviorSubject replays its latest item to every new
 * subscriber, so late subscribers still see an earlier emission. Whether they share one subject
 * depends on the module and on component scoping.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_IsSyncFavoritePaymentFinishedFactory implements Factory<BehaviorSubject<Unit>> {
  private final BusModule module;

  public BusModule_IsSyncFavoritePaymentFinishedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Unit> get() {
    // No providers are involved; the module method alone decides which subject is returned.
    return isSyncFavoritePaymentFinished(module);
  }

  public static BusModule_IsSyncFavoritePaymentFinishedFactory create(BusModule module) {
    return new BusModule_IsSyncFavoritePaymentFinishedFactory(module);
  }

  public static BehaviorSubject<Unit> isSyncFavoritePaymentFinished(BusModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.isSyncFavoritePaymentFinished());
  }
}
