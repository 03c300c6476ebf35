/*
 * Creates TransactionConsentProviderImpl objects from a Context and a ConsentManager via
 * HumoPayModule.provideTransactionConsentProvider. get() resolves the Context first, then the
 * ConsentManager, and hands both to the static helper. The transaction listener and HCEAPI
 * factories each take a Provider of this type. Whether they see one shared instance depends on the
 * Provider they are given, not on this class.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl;
import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager;

public final class HumoPayModule_ProvideTransactionConsentProviderFactory implements Factory<TransactionConsentProviderImpl> {
  private final HumoPayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  public HumoPayModule_ProvideTransactionConsentProviderFactory(HumoPayModule module,
      Provider<Context> contextProvider, Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public TransactionConsentProviderImpl get() {
    return provideTransactionConsentProvider(module, contextProvider.get(), consentManagerProvider.get());
  }

  public static HumoPayModule_ProvideTransactionConsentProviderFactory create(
      HumoPayModule module, Provider<Context> contextProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new HumoPayModule_ProvideTransactionConsentProviderFactory(module, contextProvider, consentManagerProvider);
  }

  /**
   * Enforces a non-null result with checkNotNullFromProvides, which throws NullPointerException
   * when the module returns null.
   */
  public static TransactionConsentProviderImpl provideTransactionConsentProvider(
      HumoPayModule instance, Context context, ConsentManager consentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionConsentProvider(context, consentManager));
  }
}
