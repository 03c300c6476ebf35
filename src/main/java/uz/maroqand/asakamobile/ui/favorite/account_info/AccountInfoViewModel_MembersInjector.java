/*
 * Fills apiService, dbService and configService on an AccountInfoViewModel that already exists,
 * using three providers given to the constructor or create. injectMembers reads each provider once
 * per call, in the order API, database, config, and passes the value to the static setter for that
 * field. The setters assign the fields directly and can also be called on their own when a service
 * is already in hand.
 */
package uz.maroqand.asakamobile.ui.favorite.account_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AccountInfoViewModel declares with @Inject after it is created.
 */
public final class AccountInfoViewModel_MembersInjector implements MembersInjector<AccountInfoViewModel> {
  /**
   * The providers are stored without null checks and queried again on every injectMembers call.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public AccountInfoViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AccountInfoViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new AccountInfoViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  /**
   * If a provider throws partway through, the fields set before it keep their new values and the
   * later ones stay as they were. For example, a failure in configServiceProvider.get() leaves
   * apiService and dbService already assigned.
   */
  @Override
  public void injectMembers(AccountInfoViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(AccountInfoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(AccountInfoViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Assigns directly; a null configService is stored as given.
   */
  public static void injectConfigService(AccountInfoViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
