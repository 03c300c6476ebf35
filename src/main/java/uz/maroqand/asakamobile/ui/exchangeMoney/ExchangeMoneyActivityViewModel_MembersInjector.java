/*
 * Fills apiService, dbService and configService on an existing ExchangeMoneyActivityViewModel from
 * three providers passed to the constructor or create. injectMembers asks each provider for one
 * value per call, in the order API, database, config, and hands it to the matching static setter.
 * Each setter assigns its field directly, so the view model's fields need at least package access.
 * The setters can also be called one at a time when the services are already at hand.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ExchangeMoneyActivityViewModel declares with @Inject after it is created.
 */
public final class ExchangeMoneyActivityViewModel_MembersInjector implements MembersInjector<ExchangeMoneyActivityViewModel> {
  /**
   * None of the three providers is checked when stored; each is queried again on every
   * injectMembers call.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The parameters are in API, database, config order, matching create and the injection order.
   */
  public ExchangeMoneyActivityViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ExchangeMoneyActivityViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ExchangeMoneyActivityViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  /**
   * If a provider throws, the fields assigned before it keep their new values. For example, if
   * dbServiceProvider.get() throws, apiService is set and dbService and configService are
   * untouched.
   */
  @Override
  public void injectMembers(ExchangeMoneyActivityViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(ExchangeMoneyActivityViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(ExchangeMoneyActivityViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Stores the argument directly with no null check.
   */
  public static void injectConfigService(ExchangeMoneyActivityViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
