/*
 * Supplies the bus for card provisioning failures, a PublishSubject of Exception, from
 * HumoPayBusModule. It is created once per component, because BusComponentImpl wraps this factory
 * in DoubleCheck.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayCardProvisionFailedFactory implements Factory<PublishSubject<Exception>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayCardProvisionFailedFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Exception> get() {
    // Every call goes back to the module; only the DoubleCheck wrapper makes repeated requests
    // return the same subject.
    return setHumoPayCardProvisionFailed(module);
  }

  public static HumoPayBusModule_SetHumoPayCardProvisionFailedFactory create(
      HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayCardProvisionFailedFactory(module);
  }

  public static PublishSubject<Exception> setHumoPayCardProvisionFailed(
      HumoPayBusModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayCardProvisionFailed());
  }
}
