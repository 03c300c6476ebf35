/*
 * Supplies a ConsentManager by taking a Context from its provider and passing it to
 * HumoPayModule.provideConsentManager. The static method lets callers that already hold a module
 * and a Context get a manager without building a factory.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager;

public final class HumoPayModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  private final HumoPayModule module;

  private final Provider<Context> contextProvider;

  public HumoPayModule_ProvideConsentManagerFactory(HumoPayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentManager get() {
    // The Context is fetched and the module is called again on every get(). Nothing here keeps a
    // manager, so two requests may receive different instances unless the binding is cached
    // elsewhere.
    return provideConsentManager(module, contextProvider.get());
  }

  public static HumoPayModule_ProvideConsentManagerFactory create(HumoPayModule module,
      Provider<Context> contextProvider) {
    return new HumoPayModule_ProvideConsentManagerFactory(module, contextProvider);
  }

  public static ConsentManager provideConsentManager(HumoPayModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(context));
  }
}
