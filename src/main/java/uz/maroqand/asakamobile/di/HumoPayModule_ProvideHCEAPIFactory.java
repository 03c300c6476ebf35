/*
 * Builds an HCEAPI instance on request by resolving seven inputs and handing them to
 * HumoPayModule.provideHCEAPI. The constructor stores a module and six Providers. get() pulls one
 * value from each Provider and passes them through the static provideHCEAPI, which callers can
 * also use directly with objects they already have. Nothing is cached in this class, so each get()
 * call asks the module for a new result.
 */
package uz.maroqand.asakamobile.di;

import android.app.Application;

import com.quatalin.hce.HCEAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.CardListenerImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.HumoPayHttpClient;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionListenerImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.WalletListenerImpl;

public final class HumoPayModule_ProvideHCEAPIFactory implements Factory<HCEAPI> {
  /**
   * Module whose provideHCEAPI method does the actual construction; it is held so the static
   * helper can be called on it.
   */
  private final HumoPayModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<HumoPayHttpClient> httpClientProvider;

  private final Provider<TransactionConsentProviderImpl> transactionConsentProvider;

  private final Provider<TransactionListenerImpl> transactionListenerProvider;

  private final Provider<CardListenerImpl> cardListenerProvider;

  private final Provider<WalletListenerImpl> walletListenerProvider;

  public HumoPayModule_ProvideHCEAPIFactory(HumoPayModule module,
      Provider<Application> applicationProvider, Provider<HumoPayHttpClient> httpClientProvider,
      Provider<TransactionConsentProviderImpl> transactionConsentProvider,
      Provider<TransactionListenerImpl> transactionListenerProvider,
      Provider<CardListenerImpl> cardListenerProvider,
      Provider<WalletListenerImpl> walletListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
    this.transactionConsentProvider = transactionConsentProvider;
    this.transactionListenerProvider = transactionListenerProvider;
    this.cardListenerProvider = cardListenerProvider;
    this.walletListenerProvider = walletListenerProvider;
  }

  /**
   * Calls every Provider on each request, left to right as Java evaluates arguments: application,
   * HTTP client, consent provider, transaction listener, card listener, wallet listener. If one of
   * them throws, the later Providers are not called and no HCEAPI is built.
   */
  @Override
  public HCEAPI get() {
    return provideHCEAPI(module, applicationProvider.get(), httpClientProvider.get(), transactionConsentProvider.get(), transactionListenerProvider.get(), cardListenerProvider.get(), walletListenerProvider.get());
  }

  public static HumoPayModule_ProvideHCEAPIFactory create(HumoPayModule module,
      Provider<Application> applicationProvider, Provider<HumoPayHttpClient> httpClientProvider,
      Provider<TransactionConsentProviderImpl> transactionConsentProvider,
      Provider<TransactionListenerImpl> transactionListenerProvider,
      Provider<CardListenerImpl> cardListenerProvider,
      Provider<WalletListenerImpl> walletListenerProvider) {
    return new HumoPayModule_ProvideHCEAPIFactory(module, applicationProvider, httpClientProvider, transactionConsentProvider, transactionListenerProvider, cardListenerProvider, walletListenerProvider);
  }

  /**
   * Unlike the other provide helpers in this package, this one returns the module's result without
   * a null check, so a null from the module reaches the caller of get().
   */
  public static HCEAPI provideHCEAPI(HumoPayModule instance, Application application,
      HumoPayHttpClient httpClient, TransactionConsentProviderImpl transactionConsentProvider,
      TransactionListenerImpl transactionListener, CardListenerImpl cardListener,
      WalletListenerImpl walletListener) {
    return instance.provideHCEAPI(application, httpClient, transactionConsentProvider, transactionListener, cardListener, walletListener);
  }
}
