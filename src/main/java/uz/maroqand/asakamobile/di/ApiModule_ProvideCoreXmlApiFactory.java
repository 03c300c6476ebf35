/*
 * Supplies a CoreXmlApi by passing the OkHttpClient from its provider to
 * ApiModule.provideCoreXmlApi. Each get() resolves the client and calls the module anew. A null
 * result is rejected with a NullPointerException.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.maroqand.asakamobile.data.api.CoreXmlApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideCoreXmlApiFactory implements Factory<CoreXmlApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCoreXmlApiFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoreXmlApi get() {
    // The client is requested on every call, so whether the same client is reused depends on its
    // provider.
    return provideCoreXmlApi(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideCoreXmlApiFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCoreXmlApiFactory(module, okHttpClientProvider);
  }

  // Static form for callers that already have a client; it applies the same null check as get().
  public static CoreXmlApi provideCoreXmlApi(ApiModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreXmlApi(okHttpClient));
  }
}
