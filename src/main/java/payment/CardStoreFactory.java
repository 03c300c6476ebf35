/*
 * Dagger factory that builds a CardStore through StorageModule.provideCardStore from a Context, a
 * Logger, a NetworkRegistry and a CardsNetworkManager. get() asks each of the four providers for a
 * value on every call and passes the values to the static provide method. Code can also call
 * provide directly, without a factory instance.
 */
package payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The wallet's card store.
 */
public final class CardStoreFactory implements Factory<CardStore> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkRegistry> networkRegistryProvider;

  private final Provider<CardsNetworkManager> cardsNetworkManagerProvider;

  public CardStoreFactory(StorageModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<NetworkRegistry> networkRegistryProvider, Provider<CardsNetworkManager> cardsNetworkManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.networkRegistryProvider = networkRegistryProvider;
    this.cardsNetworkManagerProvider = cardsNetworkManagerProvider;
  }

  @Override
  public CardStore get() {
    // The providers are read here on each get(), not in the constructor, so the dependencies are
    // resolved only when a store is asked for.
    return provide(module, contextProvider.get(), loggerProvider.get(), networkRegistryProvider.get(), cardsNetworkManagerProvider.get());
  }

  public static CardStoreFactory create(StorageModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<NetworkRegistry> networkRegistryProvider, Provider<CardsNetworkManager> cardsNetworkManagerProvider) {
    return new CardStoreFactory(module, contextProvider, loggerProvider, networkRegistryProvider, cardsNetworkManagerProvider);
  }

  public static CardStore provide(StorageModule instance, Context context, Logger logger, NetworkRegistry networkRegistry, CardsNetworkManager cardsNetworkManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideCardStore(context, logger, networkRegistry, cardsNetworkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
