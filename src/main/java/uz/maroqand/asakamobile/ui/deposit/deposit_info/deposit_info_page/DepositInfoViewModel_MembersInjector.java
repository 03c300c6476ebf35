/*
 * Fills the config, db and api fields of DepositInfoViewModel. In injectMembers each stored
 * provider is asked for one instance, and a static setter writes it to the field. Because the
 * setters are static, any one field can be set on its own.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DepositInfoViewModel declares with @Inject after it is created.
 */
public final class DepositInfoViewModel_MembersInjector implements MembersInjector<DepositInfoViewModel> {
  /**
   * Providers rather than instances are kept, so a new lookup happens on each injection.
   */
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public DepositInfoViewModel_MembersInjector(Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that just calls the constructor with the providers in the same order.
   */
  public static MembersInjector<DepositInfoViewModel> create(Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new DepositInfoViewModel_MembersInjector(configServiceProvider, dbServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(DepositInfoViewModel instance) {
    // The order is config, db, api; an exception from one get() leaves the later fields as they
    // were.
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectConfigService(DepositInfoViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectDbService(DepositInfoViewModel instance, DbService dbService) {
    // The argument is not checked, so whatever is passed, null included, lands in the field.
    instance.dbService = dbService;
  }

  public static void injectApiService(DepositInfoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
