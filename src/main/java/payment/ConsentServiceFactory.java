/*
 * Dagger factory for a CardDetailsFactory, built by AppModule2.provideTransactionApi from the card
 * store, the preferences settings store, a CardListener and a Logger. Each get() reads all four
 * providers again and passes the values through the static provide method, which rejects a null
 * result.
 */
package payment;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Makes the tasks of token status requests; a new factory on every get().
 */
public final class ConsentServiceFactory implements Factory<CardDetailsFactory> {
  private final AppModule2 module;

  private final Provider<CardStore> cardStoreProvider;

  private final Provider<PreferencesSettingsStore> settingsStoreProvider;

  private final Provider<CardListener> cardListenerProvider;

  private final Provider<Logger> loggerProvider;

  public ConsentServiceFactory(AppModule2 module, Provider<CardStore> cardStoreProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardListener> cardListenerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.cardStoreProvider = cardStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.cardListenerProvider = cardListenerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CardDetailsFactory get() {
    // The values must be passed in provide's parameter order. The four types are all different, so
    // a mix-up fails to compile.
    return provide(module, cardStoreProvider.get(), settingsStoreProvider.get(), cardListenerProvider.get(), loggerProvider.get());
  }

  public static ConsentServiceFactory create(AppModule2 module, Provider<CardStore> cardStoreProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardListener> cardListenerProvider, Provider<Logger> loggerProvider) {
    return new ConsentServiceFactory(module, cardStoreProvider, settingsStoreProvider, cardListenerProvider, loggerProvider);
  }

  public static CardDetailsFactory provide(AppModule2 instance, CardStore cardStore, PreferencesSettingsStore settingsStore, CardListener cardListener, Logger logger) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransactionApi(cardStore, settingsStore, cardListener, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
