/*
 * Supplies DepositListViewModel with its ApiService, DbService and ConfigService. injectMembers
 * asks each held provider for an instance and writes it through the matching static setter. Each
 * setter can also be called on its own to set one field.
 */
package uz.maroqand.asakamobile.ui.deposit.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DepositListViewModel declares with @Inject after it is created.
 */
public final class DepositListViewModel_MembersInjector implements MembersInjector<DepositListViewModel> {
  /**
   * Each one is queried once per injectMembers call, and the injector keeps no instance itself.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public DepositListViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Builds the injector from the three providers and does nothing more.
   */
  public static MembersInjector<DepositListViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new DepositListViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(DepositListViewModel instance) {
    // The order is api, db, config; a provider that throws leaves the remaining fields as they
    // were.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(DepositListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(DepositListViewModel instance, DbService dbService) {
    // Assigns without checking for null.
    instance.dbService = dbService;
  }

  public static void injectConfigService(DepositListViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
