/*
 * Fills an AccountHistoryViewModel's database and API service fields from two providers. The
 * constructor or create stores one provider per field; injectMembers takes a value from each,
 * database first, and hands it to the matching static setter, which assigns the field directly.
 */
package uz.maroqand.asakamobile.ui.account.history.history_activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AccountHistoryViewModel declares with @Inject after it is created.
 */
public final class AccountHistoryViewModel_MembersInjector implements MembersInjector<AccountHistoryViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public AccountHistoryViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AccountHistoryViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider) {
    return new AccountHistoryViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(AccountHistoryViewModel instance) {
    // Each injection calls get() again, so whether two view models share a service depends only on
    // how each provider is bound.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMDbService(AccountHistoryViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(AccountHistoryViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
