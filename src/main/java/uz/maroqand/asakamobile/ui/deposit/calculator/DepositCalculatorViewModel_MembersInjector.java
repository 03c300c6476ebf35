/*
 * Supplies DepositCalculatorViewModel with its ConfigService, ApiService and DbService.
 * injectMembers takes one instance from each provider in turn and hands it to a static setter that
 * assigns the field. The static setters can also be called alone to replace one service.
 */
package uz.maroqand.asakamobile.ui.deposit.calculator;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DepositCalculatorViewModel declares with @Inject after it is created.
 */
public final class DepositCalculatorViewModel_MembersInjector implements MembersInjector<DepositCalculatorViewModel> {
  /**
   * The three providers are kept for the injector's lifetime and asked again on each injectMembers
   * call.
   */
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * The constructor arguments follow the same order as the fields and the setter calls.
   */
  public DepositCalculatorViewModel_MembersInjector(Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.configServiceProvider = configServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<DepositCalculatorViewModel> create(Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new DepositCalculatorViewModel_MembersInjector(configServiceProvider, apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(DepositCalculatorViewModel instance) {
    // Config comes first, then api and db; a failing get() stops the sequence and leaves the
    // remaining fields untouched.
    injectConfigService(instance, configServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectConfigService(DepositCalculatorViewModel instance, ConfigService configService) {
    // Plain field write with no null check.
    instance.configService = configService;
  }

  public static void injectApiService(DepositCalculatorViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(DepositCalculatorViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
