/*
 * Fills the dbService and apiService fields of an existing WithdrawDepositViewModel from two
 * providers stored at construction. injectMembers fetches one value from each provider per call
 * and hands it to the static setter for that field. The setters write the fields directly, so they
 * need at least package access in the view model.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that WithdrawDepositViewModel declares with @Inject after it is created.
 */
public final class WithdrawDepositViewModel_MembersInjector implements MembersInjector<WithdrawDepositViewModel> {
  /**
   * Queried on each injectMembers call. Injecting the same view model twice fetches again and
   * overwrites the field.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WithdrawDepositViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WithdrawDepositViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new WithdrawDepositViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  /**
   * The order is database, then API. A failure in apiServiceProvider.get() leaves dbService
   * already replaced and apiService unchanged.
   */
  @Override
  public void injectMembers(WithdrawDepositViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(WithdrawDepositViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Stores the argument with no null check and no copy.
   */
  public static void injectApiService(WithdrawDepositViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
