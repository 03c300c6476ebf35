/*
 * Supplies the HumoPay card-activated bus, a PublishSubject of HCECard, by calling
 * HumoPayBusModule.setHumoPayCardActivated. get() caches nothing itself; BusComponentImpl wraps
 * this factory in DoubleCheck so subscribers share one subject.
 */
package uz.maroqand.asakamobile.di;

import com.quatalin.hce.dao.HCECard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class HumoPayBusModule_SetHumoPayCardActivatedFactory implements Factory<PublishSubject<HCECard>> {
  private final HumoPayBusModule module;

  public HumoPayBusModule_SetHumoPayCardActivatedFactory(HumoPayBusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<HCECard> get() {
    return setHumoPayCardActivated(module);
  }

  public static HumoPayBusModule_SetHumoPayCardActivatedFactory create(HumoPayBusModule module) {
    return new HumoPayBusModule_SetHumoPayCardActivatedFactory(module);
  }

  public static PublishSubject<HCECard> setHumoPayCardActivated(HumoPayBusModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.setHumoPayCardActivated());
  }
}
