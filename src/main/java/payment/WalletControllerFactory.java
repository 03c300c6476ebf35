package payment;

import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger-style factory for ResponseProcessor built from five providers. Unlike the other
 * factories, the static create here returns the product itself, not a factory; newInstance takes
 * values that are already resolved. get() resolves every provider and builds a new processor each
 * time, with nothing cached.
 */
public final class WalletControllerFactory implements Factory<ResponseProcessor> {
  private final Provider<CardRegistrationApi> engineProvider;

  private final Provider<CardsNetworkManager> cardProvider;

  private final Provider<PreferencesSettingsStore> configProvider;

  private final Provider<Logger> sessionProvider;

  private final Provider<WalletListener> listenerProvider;

  public WalletControllerFactory(Provider<CardRegistrationApi> engineProvider, Provider<CardsNetworkManager> cardProvider, Provider<PreferencesSettingsStore> configProvider, Provider<Logger> sessionProvider, Provider<WalletListener> listenerProvider) {
    this.engineProvider = engineProvider;
    this.cardProvider = cardProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Calls each provider once, in this order, and passes the values positionally to
   * ResponseProcessor's constructor.
   */
  public static ResponseProcessor create(Provider<CardRegistrationApi> engineProvider, Provider<CardsNetworkManager> cardProvider, Provider<PreferencesSettingsStore> configProvider, Provider<Logger> sessionProvider, Provider<WalletListener> listenerProvider) {
    return new ResponseProcessor(engineProvider.get(), cardProvider.get(), configProvider.get(), sessionProvider.get(), listenerProvider.get());
  }

  @Override
  public ResponseProcessor get() {
    return create(engineProvider, cardProvider, configProvider, sessionProvider, listenerProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is involved.
   */
  public static ResponseProcessor newInstance(CardRegistrationApi engineProvider, CardsNetworkManager cardProvider, PreferencesSettingsStore configProvider, Logger sessionProvider, WalletListener listenerProvider) {
    return new ResponseProcessor(engineProvider, cardProvider, configProvider, sessionProvider, listenerProvider);
  }
}
