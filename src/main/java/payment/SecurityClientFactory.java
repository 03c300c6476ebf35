/*
 * Dagger factory for SecurityServiceClientIF. get() pulls an HTTPClient, a Logger, the settings
 * store and a Context from their providers and passes them, through provide, to
 * StorageModule.provideSecurityClient. Nothing is cached here, so whether callers share one client
 * depends on the binding's scope.
 */
package payment;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The client that reports a compromised device.
 */
public final class SecurityClientFactory implements Factory<SecurityServiceClientIF> {
  private final StorageModule module;

  private final Provider<HTTPClient> httpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesSettingsStore> settingsStoreProvider;

  private final Provider<Context> contextProvider;

  public SecurityClientFactory(StorageModule module, Provider<HTTPClient> httpClientProvider, Provider<Logger> loggerProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityServiceClientIF get() {
    // All four providers are queried on every call, in the order provideSecurityClient takes them.
    return provide(module, httpClientProvider.get(), loggerProvider.get(), settingsStoreProvider.get(), contextProvider.get());
  }

  public static SecurityClientFactory create(StorageModule module, Provider<HTTPClient> httpClientProvider, Provider<Logger> loggerProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<Context> contextProvider) {
    return new SecurityClientFactory(module, httpClientProvider, loggerProvider, settingsStoreProvider, contextProvider);
  }

  public static SecurityServiceClientIF provide(StorageModule instance, HTTPClient httpClient, Logger logger, PreferencesSettingsStore settingsStore, Context context) {
    // checkNotNull turns a null from the module into an immediate NullPointerException carrying
    // this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideSecurityClient(httpClient, logger, settingsStore, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
