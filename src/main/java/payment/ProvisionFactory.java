/*
 * Dagger factory for ProvisioningController. It keeps six providers, and get() draws a
 * CardService, a CardManagementApi, a settings store, a CardListener, a CardStore and a Logger
 * from them. It passes them, in that order, through provide to the controller's constructor. No
 * controller is cached, so each get() builds a new one with whatever the providers hand out at
 * that moment.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the controller that asks for new single-use keys.
 */
public final class ProvisionFactory implements Factory<ProvisioningController> {
  private final Provider<CardService> cardServiceProvider;

  private final Provider<CardManagementApi> cardManagementApiProvider;

  private final Provider<PreferencesSettingsStore> settingsStoreProvider;

  private final Provider<CardListener> cardListenerProvider;

  private final Provider<CardStore> cardStoreProvider;

  private final Provider<Logger> loggerProvider;

  public ProvisionFactory(Provider<CardService> cardServiceProvider, Provider<CardManagementApi> cardManagementApiProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardListener> cardListenerProvider, Provider<CardStore> cardStoreProvider, Provider<Logger> loggerProvider) {
    this.cardServiceProvider = cardServiceProvider;
    this.cardManagementApiProvider = cardManagementApiProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.cardListenerProvider = cardListenerProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProvisioningController get() {
    // Each call queries all six providers in the order provide declares its parameters. A provider
    // without a scope therefore gives this controller its own fresh dependency.
    return provide(cardServiceProvider.get(), cardManagementApiProvider.get(), settingsStoreProvider.get(), cardListenerProvider.get(), cardStoreProvider.get(), loggerProvider.get());
  }

  public static ProvisionFactory create(Provider<CardService> cardServiceProvider, Provider<CardManagementApi> cardManagementApiProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardListener> cardListenerProvider, Provider<CardStore> cardStoreProvider, Provider<Logger> loggerProvider) {
    return new ProvisionFactory(cardServiceProvider, cardManagementApiProvider, settingsStoreProvider, cardListenerProvider, cardStoreProvider, loggerProvider);
  }

  /**
   * Unlike the module-backed factories, there is no null check here, because this calls a
   * constructor directly and a constructor cannot return null.
   */
  public static ProvisioningController provide(CardService cardService, CardManagementApi cardManagementApi, PreferencesSettingsStore settingsStore, CardListener cardListener, CardStore cardStore, Logger logger) {
    return new ProvisioningController(cardService, cardManagementApi, settingsStore, cardListener, cardStore, logger);
  }
}
