/*
 * Sets mApiService, mDbService and mConfigService on an OfficesViewModel that already exists. The
 * constructor and create keep the providers unresolved. injectMembers resolves each one once and
 * hands the value to the setter for its field, in api, database, config order.
 */
package uz.maroqand.asakamobile.ui.offices;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that OfficesViewModel declares with @Inject after it is created.
 */
public final class OfficesViewModel_MembersInjector implements MembersInjector<OfficesViewModel> {
  /**
   * Held as providers, not services, so nothing is built until injection actually happens.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public OfficesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<OfficesViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new OfficesViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(OfficesViewModel instance) {
    // Calling injectMembers again on the same view model overwrites all three fields with whatever
    // the providers return at that time.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(OfficesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * Assigns the field directly with no check, so a null DbService is stored as given.
   */
  public static void injectMDbService(OfficesViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(OfficesViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
