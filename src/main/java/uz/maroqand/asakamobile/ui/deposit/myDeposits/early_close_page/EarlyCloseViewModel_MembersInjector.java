/*
 * Fills the DbService and ApiService of EarlyCloseViewModel: injectMembers takes one instance from
 * each provider and hands it to a static setter that assigns the field.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that EarlyCloseViewModel declares with @Inject after it is created.
 */
public final class EarlyCloseViewModel_MembersInjector implements MembersInjector<EarlyCloseViewModel> {
  /**
   * Queried again on each injection and never stored as instances.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public EarlyCloseViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EarlyCloseViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    // Passes the providers straight to the constructor.
    return new EarlyCloseViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(EarlyCloseViewModel instance) {
    // Db is set before api, so if the db provider throws, the api field is not written.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(EarlyCloseViewModel instance, DbService dbService) {
    // No check is made on the argument.
    instance.dbService = dbService;
  }

  public static void injectApiService(EarlyCloseViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
