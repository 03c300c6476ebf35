/*
 * Dagger factory that produces the Integer deposit-action subject by calling BusModule. get() and
 * the static method share one path, and the static form needs only a module instance.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger factory for the PublishSubject that setDepositActionExecuted provides.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusModule_SetDepositActionExecutedFactory implements Factory<PublishSubject<Integer>> {
  private final BusModule module;

  public BusModule_SetDepositActionExecutedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Integer> get() {
    // Every call reaches the module, which returns a new PublishSubject; a single shared subject
    // depends on the component caching this binding.
    return setDepositActionExecuted(module);
  }

  public static BusModule_SetDepositActionExecutedFactory create(BusModule module) {
    return new BusModule_SetDepositActionExecutedFactory(module);
  }

  public static PublishSubject<Integer> setDepositActionExecuted(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.setDepositActionExecuted());
  }
}
