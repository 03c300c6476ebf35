/*
 * Dagger factory for the String subject of BusModule.setHistoryTypeChanged, holding only the
 * module it calls.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger factory for the PublishSubject that setHistoryTypeChanged provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetHistoryTypeChangedFactory implements Factory<PublishSubject<String>> {
  private final BusModule module;

  public BusModule_SetHistoryTypeChangedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    // Each get() runs PublishSubject.create() again through the module; sharing one subject
    // depends on the component's @Singleton caching.
    return setHistoryTypeChanged(module);
  }

  public static BusModule_SetHistoryTypeChangedFactory create(BusModule module) {
    return new BusModule_SetHistoryTypeChangedFactory(module);
  }

  public static PublishSubject<String> setHistoryTypeChanged(BusModule instance) {
    // checkNotNullFromProvides returns the subject unchanged unless it is null, in which case it
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setHistoryTypeChanged());
  }
}
