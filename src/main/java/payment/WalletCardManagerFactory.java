/*
 * Dagger factory that builds a new WalletCardManager on every get, from six providers resolved at
 * that moment. create and the constructor only store the providers. The static
 * provideWithProviders calls WalletCardManager's package-private constructor, which compiles only
 * from within package payment.
 */
package payment;

import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCardManagerFactory implements Factory<WalletCardManager> {
  private final Provider<PreferencesSettingsStore> settingsStoreProvider;

  private final Provider<CardStore> cardStoreProvider;

  private final Provider<WalletResetClient> walletResetClientProvider;

  private final Provider<WalletListener> walletListenerProvider;

  private final Provider<CardsNetworkManager> cardsNetworkManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores providers without resolving any, so building this factory creates none of the
   * dependencies.
   */
  public WalletCardManagerFactory(Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardStore> cardStoreProvider, Provider<WalletResetClient> walletResetClientProvider, Provider<WalletListener> walletListenerProvider, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<Logger> loggerProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.walletResetClientProvider = walletResetClientProvider;
    this.walletListenerProvider = walletListenerProvider;
    this.cardsNetworkManagerProvider = cardsNetworkManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WalletCardManager get() {
    // No caching here: a single shared WalletCardManager needs a wrapper such as DoubleCheck
    // around this factory, as the component in this package uses for its providers.
    return provideWithProviders(settingsStoreProvider, cardStoreProvider, walletResetClientProvider, walletListenerProvider, cardsNetworkManagerProvider, loggerProvider);
  }

  public static WalletCardManagerFactory create(Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardStore> cardStoreProvider, Provider<WalletResetClient> walletResetClientProvider, Provider<WalletListener> walletListenerProvider, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<Logger> loggerProvider) {
    return new WalletCardManagerFactory(settingsStoreProvider, cardStoreProvider, walletResetClientProvider, walletListenerProvider, cardsNetworkManagerProvider, loggerProvider);
  }

  /**
   * Each provider's get is called once per call. The arguments follow the constructor's order:
   * settings store, card store, reset client, wallet listener, network manager and logger.
   */
  public static WalletCardManager provideWithProviders(Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardStore> cardStoreProvider, Provider<WalletResetClient> walletResetClientProvider, Provider<WalletListener> walletListenerProvider, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<Logger> loggerProvider) {
    return new WalletCardManager(settingsStoreProvider.get(), cardStoreProvider.get(), walletResetClientProvider.get(), walletListenerProvider.get(), cardsNetworkManagerProvider.get(), loggerProvider.get());
  }
}
