/*
 * Supplies CardController objects to Dagger from five providers, one for each constructor
 * argument. get() passes the stored providers to provideInstance, which resolves each one and
 * calls the CardController constructor. Every get() call builds a new controller; whether its
 * dependencies are shared depends on how each provider is scoped. The field names do not describe
 * their contents, so go by each field's type.
 */
package payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardControllerFactory implements Factory<CardController> {
  private final Provider<CardService2> keyManagerProvider;
  private final Provider<TerminalLimitChecker> nfcReaderProvider;
  private final Provider<DefaultCardStore> cryptoProviderProvider;
  private final Provider<CardService> configStoreProvider;
  private final Provider<Logger> tokenStoreProvider;

  /**
   * Stores the providers without resolving them, so nothing is created until get() is called.
   */
  public CardControllerFactory(Provider<CardService2> keyManagerProvider,
      Provider<TerminalLimitChecker> nfcReaderProvider, Provider<DefaultCardStore> cryptoProviderProvider,
      Provider<CardService> configStoreProvider, Provider<Logger> tokenStoreProvider) {
    this.keyManagerProvider = keyManagerProvider;
    this.nfcReaderProvider = nfcReaderProvider;
    this.cryptoProviderProvider = cryptoProviderProvider;
    this.configStoreProvider = configStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static CardControllerFactory create(Provider<CardService2> keyManagerProvider,
      Provider<TerminalLimitChecker> nfcReaderProvider, Provider<DefaultCardStore> cryptoProviderProvider,
      Provider<CardService> configStoreProvider, Provider<Logger> tokenStoreProvider) {
    return new CardControllerFactory(keyManagerProvider, nfcReaderProvider, cryptoProviderProvider, configStoreProvider, tokenStoreProvider);
  }

  public static CardController provideInstance(Provider<CardService2> keyManagerProvider,
      Provider<TerminalLimitChecker> nfcReaderProvider, Provider<DefaultCardStore> cryptoProviderProvider, Provider<CardService> configStoreProvider, Provider<Logger> tokenStoreProvider) {
    // The providers are resolved left to right, in the order of CardController's parameters. An
    // exception from any provider stops construction.
    return new CardController(keyManagerProvider.get(), nfcReaderProvider.get(), cryptoProviderProvider.get(), configStoreProvider.get(), tokenStoreProvider.get());
  }

  /**
   * Builds a controller from values that are already resolved, skipping the providers.
   */
  public static CardController newInstance(CardService2 keyManager, TerminalLimitChecker nfcReader, DefaultCardStore cryptoProvider, CardService configStore, Logger tokenStore) {
    return new CardController(keyManager, nfcReader, cryptoProvider, configStore, tokenStore);
  }

  @Override
  public CardController get() {
    // Gives a fresh CardController on each call, because provideInstance always uses new.
    return provideInstance(keyManagerProvider, nfcReaderProvider, cryptoProviderProvider, configStoreProvider, tokenStoreProvider);
  }
}
