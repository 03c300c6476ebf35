/*
 * Sets the db, config and api fields of OpenDepositViewModel. injectMembers fetches one instance
 * per provider and forwards each to a static setter that assigns it. Because the setters are
 * static, one dependency can be replaced alone.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that OpenDepositViewModel declares with @Inject after it is created.
 */
public final class OpenDepositViewModel_MembersInjector implements MembersInjector<OpenDepositViewModel> {
  /**
   * Kept for the injector's lifetime, and each one is asked again whenever injectMembers runs.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public OpenDepositViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Forwards the three providers to the constructor unchanged.
   */
  public static MembersInjector<OpenDepositViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new OpenDepositViewModel_MembersInjector(dbServiceProvider, configServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(OpenDepositViewModel instance) {
    // The injection order is db, config, api; a throwing provider stops it, and the fields after
    // it are not touched.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(OpenDepositViewModel instance, DbService dbService) {
    // Writes the argument as it is; nothing here checks it for null.
    instance.dbService = dbService;
  }

  public static void injectConfigService(OpenDepositViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectApiService(OpenDepositViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
