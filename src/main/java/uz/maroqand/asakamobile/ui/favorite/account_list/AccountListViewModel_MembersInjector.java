/*
 * Fills the dbService, configService and apiService fields of an AccountListViewModel that already
 * exists. The injector keeps only the three providers. Each injectMembers call takes one value
 * from every provider and passes it to the matching static setter, which writes the field
 * directly, so those fields must be visible from this package. The static setters can also be
 * called alone to set one field without an injector.
 */
package uz.maroqand.asakamobile.ui.favorite.account_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AccountListViewModel declares with @Inject after it is created.
 */
public final class AccountListViewModel_MembersInjector implements MembersInjector<AccountListViewModel> {
  /**
   * Providers are stored rather than instances, so each injectMembers call asks get() again
   * instead of reusing a value fixed at construction.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AccountListViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AccountListViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new AccountListViewModel_MembersInjector(dbServiceProvider, configServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AccountListViewModel instance) {
    // Fields are set in the order database, config, API. A null instance fails with a
    // NullPointerException at the first assignment, and no field is set.
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The value is assigned as given. Nothing here rejects null or an existing value.
   */
  public static void injectDbService(AccountListViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(AccountListViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectApiService(AccountListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
