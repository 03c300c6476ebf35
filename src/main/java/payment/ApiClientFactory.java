/*
 * Dagger factory that builds a WalletResetClient from three providers: an HTTPClient, a
 * PreferencesSettingsStore and a Logger. create only stores the providers, while get() and
 * newInstance resolve them at call time. Each call therefore wires a fresh client with whatever
 * the providers return then.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<WalletResetClient> {
  private final Provider<HTTPClient> httpClientProvider;

  private final Provider<PreferencesSettingsStore> cardRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public ApiClientFactory(
      Provider<HTTPClient> httpClientProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WalletResetClient get() {
    // Nothing is cached here, so each get() constructs a new WalletResetClient.
    return newInstance(httpClientProvider, cardRepositoryProvider, loggerProvider);
  }

  public static ApiClientFactory create(
      Provider<HTTPClient> httpClientProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ApiClientFactory(httpClientProvider, cardRepositoryProvider, loggerProvider);
  }

  public static WalletResetClient newInstance(
      Provider<HTTPClient> httpClientProvider,
      Provider<PreferencesSettingsStore> cardRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // The providers are resolved left to right, in the client's constructor argument order.
    return new WalletResetClient(httpClientProvider.get(), cardRepositoryProvider.get(), loggerProvider.get());
  }
}
