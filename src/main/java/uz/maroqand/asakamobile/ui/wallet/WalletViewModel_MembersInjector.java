/*
 * Dagger members injector for WalletViewModel, filled with the same three services used by the
 * other wallet screens. Providers are taken once, through create or the constructor. Each later
 * injectMembers call asks every provider for a value and assigns it to the view model, in the
 * order API, database, config. The static per-field setters let one dependency be replaced alone,
 * for example in a test.
 */
package uz.maroqand.asakamobile.ui.wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class WalletViewModel_MembersInjector implements MembersInjector<WalletViewModel> {
  /**
   * Providers are held rather than values, so every injection asks for the service again instead
   * of reusing one captured at construction.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public WalletViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<WalletViewModel> create(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new WalletViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(WalletViewModel instance) {
    // If the database provider throws, mApiService is already set and mConfigService is still
    // unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Assigns straight to the field, so the view model must expose it at package level or wider.
   */
  public static void injectMApiService(WalletViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(WalletViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(WalletViewModel instance,
      ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
