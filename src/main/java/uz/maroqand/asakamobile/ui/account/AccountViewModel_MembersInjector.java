/*
 * Fills AccountViewModel's mApiService and mDbService fields. create() stores the two providers,
 * and injectMembers asks each for a value and assigns it through the static inject methods, which
 * a component can also call one by one. The direct assignment requires both fields to be visible
 * outside the class.
 */
package uz.maroqand.asakamobile.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AccountViewModel declares with @Inject after it is created.
 */
public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public AccountViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<AccountViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new AccountViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // Each injection reads the providers anew. Whether two view models share a service depends on
    // that service's scope; DbService is a singleton in DatabaseModule.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(AccountViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(AccountViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
