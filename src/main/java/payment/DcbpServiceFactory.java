/*
 * A Dagger-style factory that builds a RemoteManagementHandler from eleven injected providers. The
 * instance form keeps the providers and resolves them on each get(). The static create builds that
 * instance, and provideService does the actual construction. No instance is cached, so every get()
 * resolves all providers again and returns a new handler.
 */
package payment;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DcbpServiceFactory implements Factory<RemoteManagementHandler> {
  /**
   * The providers are kept unresolved so that each get() asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesSettingsStore> configProvider;

  private final Provider<CardStore> storeProvider;

  private final Provider<HTTPClient> httpProvider;

  private final Provider<Logger> sessionProvider;

  private final Provider<LoggingListener> walletListenerProvider;

  private final Provider<WalletCardManager> eventProvider;

  private final Provider<CardDetailsFactory> cardInfoProvider;

  private final Provider<PaymentService> cryptoProvider;

  private final Provider<DeviceFingerprint> dataProvider;

  private final Provider<CardsNetworkManager> engineProvider;

  /**
   * The constructor only stores the providers; none is called until get().
   */
  public DcbpServiceFactory(Provider<Context> contextProvider,
      Provider<PreferencesSettingsStore> configProvider, Provider<CardStore> storeProvider,
      Provider<HTTPClient> httpProvider, Provider<Logger> sessionProvider,
      Provider<LoggingListener> walletListenerProvider,
      Provider<WalletCardManager> eventProvider, Provider<CardDetailsFactory> cardInfoProvider,
      Provider<PaymentService> cryptoProvider, Provider<DeviceFingerprint> dataProvider,
      Provider<CardsNetworkManager> engineProvider) {
    this.contextProvider = contextProvider;

    this.configProvider = configProvider;

    this.storeProvider = storeProvider;

    this.httpProvider = httpProvider;

    this.sessionProvider = sessionProvider;

    this.walletListenerProvider = walletListenerProvider;

    this.eventProvider = eventProvider;

    this.cardInfoProvider = cardInfoProvider;

    this.cryptoProvider = cryptoProvider;

    this.dataProvider = dataProvider;

    this.engineProvider = engineProvider;
  }

  /**
   * The static entry point for a component; it is the same as calling the constructor.
   */
  public static DcbpServiceFactory create(Provider<Context> contextProvider,
      Provider<PreferencesSettingsStore> configProvider, Provider<CardStore> storeProvider,
      Provider<HTTPClient> httpProvider, Provider<Logger> sessionProvider,
      Provider<LoggingListener> walletListenerProvider,
      Provider<WalletCardManager> eventProvider, Provider<CardDetailsFactory> cardInfoProvider,
      Provider<PaymentService> cryptoProvider, Provider<DeviceFingerprint> dataProvider,
      Provider<CardsNetworkManager> engineProvider) {
    return new DcbpServiceFactory(contextProvider, configProvider, storeProvider, httpProvider,
        sessionProvider, walletListenerProvider, eventProvider, cardInfoProvider, cryptoProvider,
        dataProvider, engineProvider);
  }

  /**
   * Resolves every provider once and passes the values in this exact order. The order must match
   * RemoteManagementHandler's constructor parameters, so reordering the arguments would wire the
   * wrong values.
   */
  public static RemoteManagementHandler provideService(Provider<Context> contextProvider,
      Provider<PreferencesSettingsStore> configProvider, Provider<CardStore> storeProvider,
      Provider<HTTPClient> httpProvider, Provider<Logger> sessionProvider,
      Provider<LoggingListener> walletListenerProvider,
      Provider<WalletCardManager> eventProvider, Provider<CardDetailsFactory> cardInfoProvider,
      Provider<PaymentService> cryptoProvider, Provider<DeviceFingerprint> dataProvider,
      Provider<CardsNetworkManager> engineProvider) {
    return new RemoteManagementHandler(contextProvider.get(), configProvider.get(),
        storeProvider.get(), httpProvider.get(), sessionProvider.get(), walletListenerProvider.get(),
        eventProvider.get(), cardInfoProvider.get(), cryptoProvider.get(), dataProvider.get(),
        engineProvider.get());
  }

  /**
   * Returns a new handler on every call.
   */
  @Override
  public RemoteManagementHandler get() {
    return provideService(contextProvider, configProvider, storeProvider, httpProvider,
        sessionProvider, walletListenerProvider, eventProvider, cardInfoProvider, cryptoProvider,
        dataProvider, engineProvider);
  }
}
