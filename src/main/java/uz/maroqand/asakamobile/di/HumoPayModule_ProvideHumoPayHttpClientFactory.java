/*
 * Wraps an OkHttpClient into a HumoPayHttpClient through HumoPayModule.provideHumoPayHttpClient.
 * get() asks the OkHttpClient Provider for a value on every call and forwards it, with the module,
 * to the static helper. No result is kept between calls, so whether one client is shared depends
 * on how the Provider is scoped.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.maroqand.asakamobile.widget.humo_pay.listeners.HumoPayHttpClient;

public final class HumoPayModule_ProvideHumoPayHttpClientFactory implements Factory<HumoPayHttpClient> {
  private final HumoPayModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public HumoPayModule_ProvideHumoPayHttpClientFactory(HumoPayModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HumoPayHttpClient get() {
    return provideHumoPayHttpClient(module, httpClientProvider.get());
  }

  public static HumoPayModule_ProvideHumoPayHttpClientFactory create(HumoPayModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new HumoPayModule_ProvideHumoPayHttpClientFactory(module, httpClientProvider);
  }

  /**
   * A null result from the module raises NullPointerException here instead of being returned.
   */
  public static HumoPayHttpClient provideHumoPayHttpClient(HumoPayModule instance,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideHumoPayHttpClient(httpClient));
  }
}
