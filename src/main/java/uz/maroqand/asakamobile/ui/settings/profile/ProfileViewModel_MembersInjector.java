/*
 * Fills the three service fields of a ProfileViewModel after it is built. The component creates
 * the injector through create, passing a Provider for each service. Each injectMembers call draws
 * one value from every Provider and writes it through a public static setter. Code that already
 * holds a service can call a setter alone, with no injector.
 */
package uz.maroqand.asakamobile.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ProfileViewModel declares with @Inject after it is created.
 */
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public ProfileViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new ProfileViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The order is API, config, database; each value is drawn when this runs, and a repeated call
    // overwrites all three fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(ProfileViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(ProfileViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }

  public static void injectMDbService(ProfileViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
