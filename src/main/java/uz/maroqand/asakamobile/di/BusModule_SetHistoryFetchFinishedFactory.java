/*
 * Factory through which Dagger obtains the Boolean subject of BusModule.setHistoryFetchFinished;
 * the instance path and the static path end in the same module call.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger factory for the PublishSubject that setHistoryFetchFinished provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetHistoryFetchFinishedFactory implements Factory<PublishSubject<Boolean>> {
  private final BusModule module;

  public BusModule_SetHistoryFetchFinishedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    // Nothing is cached here, so two get() calls yield two distinct PublishSubjects, and events
    // reach only the subscribers of the same instance.
    return setHistoryFetchFinished(module);
  }

  public static BusModule_SetHistoryFetchFinishedFactory create(BusModule module) {
    return new BusModule_SetHistoryFetchFinishedFactory(module);
  }

  public static PublishSubject<Boolean> setHistoryFetchFinished(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.setHistoryFetchFinished());
  }
}
