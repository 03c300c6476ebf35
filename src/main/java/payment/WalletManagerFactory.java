/*
 * Dagger factory that produces an AbstractCardNetwork by calling provideNetworkApi on an
 * AppModule2 instance with thirteen dependencies. get() passes the module and the stored providers
 * to provideInstance, which resolves each provider once. proxyProvideWalletManager then calls the
 * module and rejects a null result. Nothing is cached, so each get() resolves every provider again
 * and asks the module again.
 */
package payment;

import android.app.Application;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletManagerFactory implements Factory<AbstractCardNetwork> {
  /**
   * The module is held directly rather than through a Provider, so every call goes to this one
   * module object.
   */
  private final AppModule2 module;

  private final Provider<Application> applicationProvider;

  /**
   * Field names do not always match the types they yield: walletConfigProvider supplies
   * CardsNetworkManager, keyManagerProvider ApplicationSession, sessionManagerProvider
   * CardRegistrationApi and environmentProvider AppModule.
   */
  private final Provider<CardsNetworkManager> walletConfigProvider;

  private final Provider<PreferencesSettingsStore> cardRepositoryProvider;

  private final Provider<CardStore> cardStoreProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationSession> keyManagerProvider;

  private final Provider<TransactionConsentProvider> consentProvider;

  private final Provider<TransactionListener> transactionListenerProvider;

  private final Provider<CardListener> cardListenerProvider;

  private final Provider<CardRegistrationApi> sessionManagerProvider;

  private final Provider<HTTPClient> httpClientProvider;

  private final Provider<AppModule> environmentProvider;

  private final Provider<NetworkRegistry> networkRegistryProvider;

  /**
   * Only stores the arguments; no provider is resolved until get().
   */
  public WalletManagerFactory(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<CardsNetworkManager> walletConfigProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<CardStore> cardStoreProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationSession> keyManagerProvider,
      Provider<TransactionConsentProvider> consentProvider,
      Provider<TransactionListener> transactionListenerProvider,
      Provider<CardListener> cardListenerProvider,
      Provider<CardRegistrationApi> sessionManagerProvider,
      Provider<HTTPClient> httpClientProvider,
      Provider<AppModule> environmentProvider,
      Provider<NetworkRegistry> networkRegistryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.walletConfigProvider = walletConfigProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.loggerProvider = loggerProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.consentProvider = consentProvider;
    this.transactionListenerProvider = transactionListenerProvider;
    this.cardListenerProvider = cardListenerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.environmentProvider = environmentProvider;
    this.networkRegistryProvider = networkRegistryProvider;
  }

  @Override
  public AbstractCardNetwork get() {
    // Every call resolves all thirteen providers anew, so any scoping has to come from the
    // providers themselves.
    return provideInstance(
        module,
        applicationProvider,
        walletConfigProvider,
        cardRepositoryProvider,
        cardStoreProvider,
        loggerProvider,
        keyManagerProvider,
        consentProvider,
        transactionListenerProvider,
        cardListenerProvider,
        sessionManagerProvider,
        httpClientProvider,
        environmentProvider,
        networkRegistryProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it adds nothing beyond it.
   */
  public static WalletManagerFactory create(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<CardsNetworkManager> walletConfigProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<CardStore> cardStoreProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationSession> keyManagerProvider,
      Provider<TransactionConsentProvider> consentProvider,
      Provider<TransactionListener> transactionListenerProvider,
      Provider<CardListener> cardListenerProvider,
      Provider<CardRegistrationApi> sessionManagerProvider,
      Provider<HTTPClient> httpClientProvider,
      Provider<AppModule> environmentProvider,
      Provider<NetworkRegistry> networkRegistryProvider) {
    return new WalletManagerFactory(
        module,
        applicationProvider,
        walletConfigProvider,
        cardRepositoryProvider,
        cardStoreProvider,
        loggerProvider,
        keyManagerProvider,
        consentProvider,
        transactionListenerProvider,
        cardListenerProvider,
        sessionManagerProvider,
        httpClientProvider,
        environmentProvider,
        networkRegistryProvider);
  }

  public static AbstractCardNetwork provideInstance(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<CardsNetworkManager> walletConfigProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<CardStore> cardStoreProvider,
      Provider<Logger> loggerProvider,
      Provider<ApplicationSession> keyManagerProvider,
      Provider<TransactionConsentProvider> consentProvider,
      Provider<TransactionListener> transactionListenerProvider,
      Provider<CardListener> cardListenerProvider,
      Provider<CardRegistrationApi> sessionManagerProvider,
      Provider<HTTPClient> httpClientProvider,
      Provider<AppModule> environmentProvider,
      Provider<NetworkRegistry> networkRegistryProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // from applicationProvider to networkRegistryProvider. A provider that throws stops the later
    // ones from being resolved.
    return proxyProvideWalletManager(
        module,
        applicationProvider.get(),
        walletConfigProvider.get(),
        cardRepositoryProvider.get(),
        cardStoreProvider.get(),
        loggerProvider.get(),
        keyManagerProvider.get(),
        consentProvider.get(),
        transactionListenerProvider.get(),
        cardListenerProvider.get(),
        sessionManagerProvider.get(),
        httpClientProvider.get(),
        environmentProvider.get(),
        networkRegistryProvider.get());
  }

  /**
   * Takes already-resolved dependencies and passes them on unchanged, in the same order, to
   * provideNetworkApi.
   */
  public static AbstractCardNetwork proxyProvideWalletManager(
      AppModule2 instance,
      Application application,
      CardsNetworkManager cardNetworkManager,
      PreferencesSettingsStore cardRepository,
      CardStore cardStore,
      Logger logger,
      ApplicationSession keyManager,
      TransactionConsentProvider consentProvider,
      TransactionListener transactionListener,
      CardListener cardListener,
      CardRegistrationApi sessionManager,
      HTTPClient httpClient,
      AppModule environment,
      NetworkRegistry networkRegistry) {
    // A null from provideNetworkApi becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideNetworkApi(application,cardNetworkManager,cardRepository,cardStore,logger,keyManager,consentProvider,transactionListener,cardListener,sessionManager,httpClient,environment,networkRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
