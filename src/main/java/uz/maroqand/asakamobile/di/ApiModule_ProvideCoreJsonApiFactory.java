/*
 * Supplies a CoreJsonApi to a Dagger graph by calling ApiModule.provideCoreJsonApi with values
 * taken from four providers. Each get() resolves the Moshi, ConfigService, DbService and Context
 * providers, in that order, and calls the module again, with no caching in this class. Whether
 * callers share one CoreJsonApi therefore depends on how the component wraps this factory. A null
 * result from the module is rejected with a NullPointerException.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.CoreJsonApi;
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
public final class ApiModule_ProvideCoreJsonApiFactory implements Factory<CoreJsonApi> {
  // The module instance whose provideCoreJsonApi method is invoked; it is fixed at construction.
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCoreJsonApiFactory(ApiModule module, Provider<Moshi> moshiProvider,
      Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreJsonApi get() {
    // Every call pulls fresh values from the providers, so scoping of the dependencies is decided
    // by those providers, not here.
    return provideCoreJsonApi(module, moshiProvider.get(), configServiceProvider.get(), dbServiceProvider.get(), contextProvider.get());
  }

  // Static entry point that builds the factory; it only stores its arguments and resolves nothing
  // yet.
  public static ApiModule_ProvideCoreJsonApiFactory create(ApiModule module,
      Provider<Moshi> moshiProvider, Provider<ConfigService> configServiceProvider,
      Provider<DbService> dbServiceProvider, Provider<Context> contextProvider) {
    return new ApiModule_ProvideCoreJsonApiFactory(module, moshiProvider, configServiceProvider, dbServiceProvider, contextProvider);
  }

  // Lets a caller that already holds resolved dependencies invoke the module directly, without
  // going through providers.
  public static CoreJsonApi provideCoreJsonApi(ApiModule instance, Moshi moshi,
      ConfigService configService, DbService dbService, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreJsonApi(moshi, configService, dbService, context));
  }
}
