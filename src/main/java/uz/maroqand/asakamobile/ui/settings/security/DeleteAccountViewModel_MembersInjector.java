/*
 * Fills the API, database and config service fields of a DeleteAccountViewModel after it is built.
 * The component calls create with a Provider per service. Each injectMembers call draws one value
 * from every Provider and writes it through a public static setter, which code with a ready
 * service may also call alone.
 */
package uz.maroqand.asakamobile.ui.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DeleteAccountViewModel declares with @Inject after it is created.
 */
public final class DeleteAccountViewModel_MembersInjector implements MembersInjector<DeleteAccountViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Parameters come in the order API, database, config; the Provider types differ, so a swapped
   * pair doesn't compile.
   */
  public DeleteAccountViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<DeleteAccountViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new DeleteAccountViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(DeleteAccountViewModel instance) {
    // Draws and sets in the same order on each call, overwriting fields already set.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(DeleteAccountViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(DeleteAccountViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(DeleteAccountViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
