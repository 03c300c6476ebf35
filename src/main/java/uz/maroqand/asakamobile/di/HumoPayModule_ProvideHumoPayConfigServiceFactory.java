/*
 * Supplies HumoPayConfigService objects by passing a Context from its Provider to
 * HumoPayModule.provideHumoPayConfigService. get() fetches a Context on each call and delegates to
 * the static helper, which also serves callers that already hold a Context.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;

public final class HumoPayModule_ProvideHumoPayConfigServiceFactory implements Factory<HumoPayConfigService> {
  private final HumoPayModule module;

  private final Provider<Context> contextProvider;

  public HumoPayModule_ProvideHumoPayConfigServiceFactory(HumoPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HumoPayConfigService get() {
    return provideHumoPayConfigService(module, contextProvider.get());
  }

  public static HumoPayModule_ProvideHumoPayConfigServiceFactory create(HumoPayModule module,
      Provider<Context> contextProvider) {
    return new HumoPayModule_ProvideHumoPayConfigServiceFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never yields null.
   */
  public static HumoPayConfigService provideHumoPayConfigService(HumoPayModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumoPayConfigService(context));
  }
}
