/*
 * Supplies a MonitoringApi by handing the Moshi instance and the OkHttpClient from their providers
 * to ApiModule.provideMonitoringApi. Each get() resolves both providers, Moshi first, and calls
 * the module again, with no caching here. A null result from the module becomes a
 * NullPointerException.
 */
package uz.maroqand.asakamobile.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.maroqand.asakamobile.data.api.MonitoringApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideMonitoringApiFactory implements Factory<MonitoringApi> {
  // The module instance the provides method runs on.
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMonitoringApiFactory(ApiModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MonitoringApi get() {
    // Provider order follows the module method's parameter order: Moshi, then OkHttpClient.
    return provideMonitoringApi(module, moshiProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideMonitoringApiFactory create(ApiModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMonitoringApiFactory(module, moshiProvider, okHttpClientProvider);
  }

  // Direct call path for already-resolved dependencies; it keeps the same non-null guarantee.
  public static MonitoringApi provideMonitoringApi(ApiModule instance, Moshi moshi,
      OkHttpClient okHttpClient) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMonitoringApi(moshi, okHttpClient));
  }
}
