/*
 * Supplies the bus that carries completed contactless Transaction objects, taken from
 * HumoPayBusModule.setHumoPayContactlessCompleted. Within a component it is a single subject,
 * because BusComponentImpl caches this factory through DoubleCheck.
 */
package uz.maroqand.asakamobile.di;

import com.quatalin.hce.dao.Transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayContactlessCompletedFactory implements Factory<PublishSubject<Transaction>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayContactlessCompletedFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Transaction> get() {
    // Nothing is stored here, so calling get() directly bypasses that caching and can yield a
    // different subject.
    return setHumoPayContactlessCompleted(module);
  }

  public static HumoPayBusModule_SetHumoPayContactlessCompletedFactory create(
      HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayContactlessCompletedFactory(module);
  }

  public static PublishSubject<Transaction> setHumoPayContactlessCompleted(
      HumoPayBusModule instance) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayContactlessCompleted());
  }
}
