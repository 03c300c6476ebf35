/*
 * Dagger factory that builds a CardInfo. get() draws a ContextService, an HceSessionService and a
 * Logger from their providers and passes them to provide, which calls the CardInfo constructor. No
 * instance is kept here, so each get() yields a new CardInfo.
 */
package payment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the key store over its database and session store.
 */
public final class KeyManagerFactory implements Factory<CardInfo> {
  private final Provider<ContextService> contextServiceProvider;

  private final Provider<HceSessionService> sessionServiceProvider;

  private final Provider<Logger> loggerProvider;

  public KeyManagerFactory(Provider<ContextService> contextServiceProvider, Provider<HceSessionService> sessionServiceProvider, Provider<Logger> loggerProvider) {
    this.contextServiceProvider = contextServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CardInfo get() {
    // All three providers are queried on every call, so a provider that itself builds fresh
    // objects hands each CardInfo its own instance.
    return provide(contextServiceProvider.get(), sessionServiceProvider.get(), loggerProvider.get());
  }

  public static KeyManagerFactory create(Provider<ContextService> contextServiceProvider, Provider<HceSessionService> sessionServiceProvider, Provider<Logger> loggerProvider) {
    return new KeyManagerFactory(contextServiceProvider, sessionServiceProvider, loggerProvider);
  }

  public static CardInfo provide(ContextService contextService, HceSessionService sessionService, Logger logger) {
    return new CardInfo(contextService, sessionService, logger);
  }
}
