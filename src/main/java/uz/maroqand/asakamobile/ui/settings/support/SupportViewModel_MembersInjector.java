/*
 * Dagger members injector that fills three service fields on an already constructed
 * SupportViewModel. The three providers are kept from create or the constructor. Each
 * injectMembers call fetches one value from each provider and hands it to the matching static
 * setter in a fixed order: API, database, then config. The static setters can also be called alone
 * to set a single field.
 */
package uz.maroqand.asakamobile.ui.settings.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  /**
   * The three provider fields stay fixed after construction; nothing here checks them for null, so
   * a null provider would fail only when injectMembers runs.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public SupportViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<SupportViewModel> create(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new SupportViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    // The order is API, database, config; a failing get stops the sequence and leaves the later
    // fields unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Each setter writes the view model field directly, so those fields cannot be private.
   */
  public static void injectMApiService(SupportViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(SupportViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(SupportViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
