/*
 * Fills the api, db and config fields of DepositHistoryMonthViewModel. injectMembers takes one
 * instance from each provider in turn and passes it to a static setter that assigns the field
 * directly. The static setters let a caller set a single field without constructing the injector.
 */
package uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DepositHistoryMonthViewModel declares with @Inject after it is created.
 */
public final class DepositHistoryMonthViewModel_MembersInjector implements MembersInjector<DepositHistoryMonthViewModel> {
  /**
   * Providers, not services, are kept, and each injectMembers call asks them again.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Keeps the providers and calls none of them.
   */
  public DepositHistoryMonthViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<DepositHistoryMonthViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new DepositHistoryMonthViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(DepositHistoryMonthViewModel instance) {
    // The order is fixed as api, db, config; an exception from an earlier get() leaves the later
    // fields unchanged.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(DepositHistoryMonthViewModel instance, ApiService apiService) {
    // Stores the argument with no null check.
    instance.apiService = apiService;
  }

  public static void injectDbService(DepositHistoryMonthViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(DepositHistoryMonthViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
