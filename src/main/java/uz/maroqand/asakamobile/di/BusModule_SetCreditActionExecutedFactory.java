/*
 * Supplies a PublishSubject<Unit> by calling BusModule.setCreditActionExecuted on each get(). A
 * PublishSubject does not replay items, so listeners must subscribe before an emission to see it.
 * One shared subject across callers depends on the module's scoping.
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
public final class BusModule_SetCreditActionExecutedFactory implements Factory<PublishSubject<Unit>> {
  private final BusModule module;

  public BusModule_SetCreditActionExecutedFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Unit> get() {
    // Goes back to the module on every call; the factory holds only the module reference.
    return setCreditActionExecuted(module);
  }

  public static BusModule_SetCreditActionExecutedFactory create(BusModule module) {
    return new BusModule_SetCreditActionExecutedFactory(module);
  }

  public static PublishSubject<Unit> setCreditActionExecuted(BusModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.setCreditActionExecuted());
  }
}
