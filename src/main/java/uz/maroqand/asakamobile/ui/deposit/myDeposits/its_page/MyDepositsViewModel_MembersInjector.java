/*
 * Supplies MyDepositsViewModel with its DbService and ApiService: injectMembers asks each provider
 * once and passes the result to a static setter that writes the field.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MyDepositsViewModel declares with @Inject after it is created.
 */
public final class MyDepositsViewModel_MembersInjector implements MembersInjector<MyDepositsViewModel> {
  /**
   * The injector keeps providers, not services, and queries them on every injection.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MyDepositsViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MyDepositsViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    // Same as calling the constructor.
    return new MyDepositsViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MyDepositsViewModel instance) {
    // Db is injected first, so a failing db provider means apiService is never set by this call.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(MyDepositsViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(MyDepositsViewModel instance, ApiService apiService) {
    // Stores the argument unchecked.
    instance.apiService = apiService;
  }
}
