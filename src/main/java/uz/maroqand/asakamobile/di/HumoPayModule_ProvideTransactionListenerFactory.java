/*
 * Produces TransactionListenerImpl objects, each built by HumoPayModule.provideTransactionListener
 * from a TransactionConsentProviderImpl. get() obtains the consent provider from its Provider on
 * every call and passes it to the static helper. Each listener is therefore tied to whichever
 * consent provider instance that Provider returns at that moment.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionListenerImpl;

public final class HumoPayModule_ProvideTransactionListenerFactory implements Factory<TransactionListenerImpl> {
  private final HumoPayModule module;

  private final Provider<TransactionConsentProviderImpl> transactionConsentProvider;

  public HumoPayModule_ProvideTransactionListenerFactory(HumoPayModule module,
      Provider<TransactionConsentProviderImpl> transactionConsentProvider) {
    this.module = module;
    this.transactionConsentProvider = transactionConsentProvider;
  }

  @Override
  public TransactionListenerImpl get() {
    return provideTransactionListener(module, transactionConsentProvider.get());
  }

  public static HumoPayModule_ProvideTransactionListenerFactory create(HumoPayModule module,
      Provider<TransactionConsentProviderImpl> transactionConsentProvider) {
    return new HumoPayModule_ProvideTransactionListenerFactory(module, transactionConsentProvider);
  }

  /**
   * Static so that callers already holding a consent provider can build a listener without a
   * factory. A null from the module triggers NullPointerException rather than producing a null
   * listener.
   */
  public static TransactionListenerImpl provideTransactionListener(HumoPayModule instance,
      TransactionConsentProviderImpl transactionConsentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionListener(transactionConsentProvider));
  }
}
