/*
 * Dagger factory that builds a new ApplicationSession on each get by calling the StorageModule's
 * provideApplicationSession with a settings store and a card store taken from their providers at
 * that moment. get delegates to provideInstance, which resolves both providers and passes the
 * plain values to proxyProvideApplicationSession, where the result is checked for null.
 */
package payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationSessionFactory implements Factory<ApplicationSession> {
  private final StorageModule module;

  private final Provider<PreferencesSettingsStore> settingsStoreProvider;

  private final Provider<CardStore> cardStoreProvider;

  public ApplicationSessionFactory(StorageModule module, Provider<PreferencesSettingsStore> settingsStoreProvider,
      Provider<CardStore> cardStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
    this.cardStoreProvider = cardStoreProvider;
  }

  @Override
  public ApplicationSession get() {
    return provideInstance(module, settingsStoreProvider, cardStoreProvider);
  }

  public static ApplicationSessionFactory create(StorageModule module, Provider<PreferencesSettingsStore> settingsStoreProvider,
      Provider<CardStore> cardStoreProvider) {
    return new ApplicationSessionFactory(module, settingsStoreProvider, cardStoreProvider);
  }

  public static ApplicationSession provideInstance(StorageModule module,
      Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<CardStore> cardStoreProvider) {
    // Each provider is queried once per call, so whether the stores are shared or fresh is decided
    // by the providers, not here.
    return proxyProvideApplicationSession(module, settingsStoreProvider.get(), cardStoreProvider.get());
  }

  public static ApplicationSession proxyProvideApplicationSession(StorageModule instance,
      PreferencesSettingsStore settingsStore, CardStore cardStore) {
    // A null from the module fails here: Dagger's checkNotNull throws a NullPointerException with
    // the given message instead of returning it.
    return Preconditions.checkNotNull(instance.provideApplicationSession(settingsStore, cardStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
