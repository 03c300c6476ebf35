/*
 * Sets the dbService and apiService fields on a RefillDepositViewModel that already exists. The
 * values come from two providers, which the constructor or create stores. Each injectMembers call
 * asks both providers for a value and passes it to the matching static setter, which writes the
 * field directly on the instance.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that RefillDepositViewModel declares with @Inject after it is created.
 */
public final class RefillDepositViewModel_MembersInjector implements MembersInjector<RefillDepositViewModel> {
  /**
   * Read on each injectMembers call, not when the injector is built. The constructor does not
   * check it, so a null provider fails only when injection runs.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RefillDepositViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as MembersInjector, so callers see
   * only injectMembers.
   */
  public static MembersInjector<RefillDepositViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new RefillDepositViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  /**
   * The database service is fetched and set before the API service. If apiServiceProvider.get()
   * throws, dbService already holds its new value and apiService keeps its old one.
   */
  @Override
  public void injectMembers(RefillDepositViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(RefillDepositViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Assigns with no null check, so a null apiService is stored as given.
   */
  public static void injectApiService(RefillDepositViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
