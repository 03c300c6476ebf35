/*
 * Supplies the OkHttpClient by calling ApiModule.provideOkHttpClient with a Context, the
 * ConfigService and the DbService taken from providers. Each get() resolves the three providers in
 * that order and calls the module afresh, so client reuse depends on the component's scoping. A
 * null client is turned into a NullPointerException.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // The module instance the provides method is invoked on.
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call re-resolves the Context, ConfigService and DbService providers before building
    // the client.
    return provideOkHttpClient(module, contextProvider.get(), configServiceProvider.get(), dbServiceProvider.get());
  }

  // Stores the providers without resolving them.
  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<ConfigService> configServiceProvider,
      Provider<DbService> dbServiceProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, configServiceProvider, dbServiceProvider);
  }

  // Lets callers with already-resolved dependencies get a client directly, under the same null
  // check.
  public static OkHttpClient provideOkHttpClient(ApiModule instance, Context context,
      ConfigService configService, DbService dbService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, configService, dbService));
  }
}
