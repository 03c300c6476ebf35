/*
 * Assigns three service fields on a HomeViewModel that already exists, each from its own provider.
 * The providers are stored when the injector is built and are read only inside injectMembers. Each
 * call therefore asks every provider again, and the provider's binding decides whether the service
 * is shared or new.
 */
package uz.maroqand.asakamobile.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HomeViewModel declares with @Inject after it is created.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Holds no service itself; the ApiService is obtained only when get() runs during injection.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public HomeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    // Gives the same result as the constructor, in static factory form.
    return new HomeViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Fields are set in the order api, db, config. If a provider throws, the fields before it are
    // already assigned and the ones after it keep their old values.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Writes the field directly, so it also accepts a service obtained without the provider; the
   * field has to be visible from this package.
   */
  public static void injectMApiService(HomeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(HomeViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(HomeViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
