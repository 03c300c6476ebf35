/*
 * Sets apiService, mDbService and configService on an existing DepositPinCodeViewModel from three
 * providers given to the constructor or create. injectMembers reads each provider once per call
 * and passes the value to the static setter for its field. The order is API, database, then
 * config. The setters assign the fields directly, and code that already holds the services can
 * call them one at a time without any provider.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that DepositPinCodeViewModel declares with @Inject after it is created.
 */
public final class DepositPinCodeViewModel_MembersInjector implements MembersInjector<DepositPinCodeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The parameters are in API, database, config order. Their provider types all differ, so
   * swapping two arguments will not compile.
   */
  public DepositPinCodeViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<DepositPinCodeViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new DepositPinCodeViewModel_MembersInjector(apiServiceProvider, mDbServiceProvider, configServiceProvider);
  }

  /**
   * If a provider throws partway through, the fields set before it keep their new values and the
   * later ones stay as they were. For example, if configServiceProvider.get() throws, apiService
   * and mDbService are already assigned and configService is not.
   */
  @Override
  public void injectMembers(DepositPinCodeViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(DepositPinCodeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The name follows the field mDbService, so it differs from the injectDbService used by the
   * other view models.
   */
  public static void injectMDbService(DepositPinCodeViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectConfigService(DepositPinCodeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
