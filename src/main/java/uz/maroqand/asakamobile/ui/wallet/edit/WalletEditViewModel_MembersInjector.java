/*
 * Dagger members injector that fills the API, database and config fields of a WalletEditViewModel
 * after it is built. create stores three providers, and injectMembers calls get on each one per
 * injection and passes the result to a static setter. Unlike the sibling wallet injectors, the
 * config field and its setter have no m prefix here: the setter writes instance.configService.
 * Renaming that field on the view model therefore changes this setter.
 */
package uz.maroqand.asakamobile.ui.wallet.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class WalletEditViewModel_MembersInjector implements MembersInjector<WalletEditViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  /**
   * Feeds the unprefixed configService field; the name must match the field the setter writes.
   */
  private final Provider<ConfigService> configServiceProvider;

  public WalletEditViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<WalletEditViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new WalletEditViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(WalletEditViewModel instance) {
    // Fields are set in the order API, database, config, one provider lookup each.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    // If this call fails, the API and database fields are already assigned, so the instance can
    // end up only partly injected.
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectMApiService(WalletEditViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(WalletEditViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  /**
   * Callable alone to set just the config field without touching the other two.
   */
  public static void injectConfigService(WalletEditViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
