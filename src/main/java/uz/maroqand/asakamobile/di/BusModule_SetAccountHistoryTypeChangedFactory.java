/*
 * Supplies a PublishSubject<String> by calling BusModule.setAccountHistoryTypeChanged on each
 * get(). A PublishSubject delivers only items emitted after a subscription starts, so a subscriber
 * added later misses earlier values. Sharing one subject between publisher and listeners depends
 * on the module and on component scoping.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetAccountHistoryTypeChangedFactory implements Factory<PublishSubject<String>> {
  private final BusModule module;

  public BusModule_SetAccountHistoryTypeChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    // Calls the module every time; this class keeps no subject of its own.
    return setAccountHistoryTypeChanged(module);
  }

  public static BusModule_SetAccountHistoryTypeChangedFactory create(BusModule module) {
    return new BusModule_SetAccountHistoryTypeChangedFactory(module);
  }

  public static PublishSubject<String> setAccountHistoryTypeChanged(BusModule instance) {
    // A null subject from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setAccountHistoryTypeChanged());
  }
}
