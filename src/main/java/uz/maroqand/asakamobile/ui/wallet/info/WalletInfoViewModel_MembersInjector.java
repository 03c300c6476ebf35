/*
 * Dagger members injector that sets the ApiService, DbService and ConfigService fields of a
 * WalletInfoViewModel that has already been constructed. The constructor and create only keep the
 * three providers. Each injectMembers call then asks every provider for a value and assigns it
 * through a static setter, in the order API, database, config. The setters are public and static,
 * so one field can also be set alone without going through the providers.
 */
package uz.maroqand.asakamobile.ui.wallet.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class WalletInfoViewModel_MembersInjector implements MembersInjector<WalletInfoViewModel> {
  /**
   * Each injection asks every stored provider for a fresh lookup, so nothing is cached between
   * view model instances here.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public WalletInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<WalletInfoViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> mConfigServiceProvider) {
    return new WalletInfoViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(WalletInfoViewModel instance) {
    // A null returned by a provider is stored as is; no check happens in this injector.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Direct field write; the target field must be reachable from this package.
   */
  public static void injectMApiService(WalletInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(WalletInfoViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(WalletInfoViewModel instance,
      ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
