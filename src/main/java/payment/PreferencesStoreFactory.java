/*
 * Dagger factory for PreferencesSettingsStore. get() pulls SharedPreferences, a Context and a
 * Logger from their providers and hands them, with the module, to provide, which calls
 * NetworkModule.provideStorage. The factory caches nothing itself.
 */
package payment;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The settings store over the SDK's preferences.
 */
public final class PreferencesStoreFactory implements Factory<PreferencesSettingsStore> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public PreferencesStoreFactory(NetworkModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PreferencesSettingsStore get() {
    // The three providers are queried on every get(). Whether callers share one store depends on
    // the binding's scope, not on this factory.
    return provide(module, preferencesProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static PreferencesStoreFactory create(NetworkModule module, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new PreferencesStoreFactory(module, preferencesProvider, contextProvider, loggerProvider);
  }

  public static PreferencesSettingsStore provide(NetworkModule instance, SharedPreferences preferences, Context context, Logger logger) {
    // checkNotNull makes a null store fail at once with a NullPointerException rather than later
    // at its first use.
    return Preconditions.checkNotNull(instance.provideStorage(preferences, context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
