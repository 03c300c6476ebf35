/*
 * Gives CreditDepositHistoryViewModel its ApiService and DbService: injectMembers pulls an
 * instance from each provider and passes it to the static setter that writes the field.
 */
package uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CreditDepositHistoryViewModel declares with @Inject after it is created.
 */
public final class CreditDepositHistoryViewModel_MembersInjector implements MembersInjector<CreditDepositHistoryViewModel> {
  /**
   * One provider per field, queried each time injectMembers runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Only stores the providers; nothing is fetched yet.
   */
  public CreditDepositHistoryViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<CreditDepositHistoryViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new CreditDepositHistoryViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(CreditDepositHistoryViewModel instance) {
    // Api is set before db, so if the api provider throws, the db field is never written.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(CreditDepositHistoryViewModel instance, ApiService apiService) {
    // The given value is stored unchecked.
    instance.apiService = apiService;
  }

  public static void injectDbService(CreditDepositHistoryViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
