/*
 * Dagger factory that builds a DefaultCardStore from a Context and a CardService, reading both
 * providers on each get().
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the store of the default payment card.
 */
public final class DefaultCardStoreFactory implements Factory<DefaultCardStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CardService> cardServiceProvider;

  public DefaultCardStoreFactory(Provider<Context> contextProvider, Provider<CardService> cardServiceProvider) {
    this.contextProvider = contextProvider;
    this.cardServiceProvider = cardServiceProvider;
  }

  @Override
  public DefaultCardStore get() {
    return provide(contextProvider.get(), cardServiceProvider.get());
  }

  public static DefaultCardStoreFactory create(Provider<Context> contextProvider, Provider<CardService> cardServiceProvider) {
    return new DefaultCardStoreFactory(contextProvider, cardServiceProvider);
  }

  public static DefaultCardStore provide(Context context, CardService cardService) {
    // Calls the constructor directly instead of a module method, so there is no null check, and
    // each call makes a new store.
    return new DefaultCardStore(context, cardService);
  }
}
