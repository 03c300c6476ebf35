/*
 * Fills three fields of an AccountHistoryFragmentViewModel: its database, API and config services.
 * The constructor or create keeps one provider for each, and injectMembers draws a value from all
 * three in that order. Each static setter assigns one field directly, so a caller can also set a
 * single field without touching the others.
 */
package uz.maroqand.asakamobile.ui.account.history.history_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AccountHistoryFragmentViewModel declares with @Inject after it is created.
 */
public final class AccountHistoryFragmentViewModel_MembersInjector implements MembersInjector<AccountHistoryFragmentViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Providers are stored unchecked; a null one fails only when injectMembers calls get() on it.
   */
  public AccountHistoryFragmentViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<AccountHistoryFragmentViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new AccountHistoryFragmentViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(AccountHistoryFragmentViewModel instance) {
    // Nothing is cached between calls: every injection asks each provider anew, and an exception
    // from one get() leaves the later fields unset.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(AccountHistoryFragmentViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(AccountHistoryFragmentViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(AccountHistoryFragmentViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
