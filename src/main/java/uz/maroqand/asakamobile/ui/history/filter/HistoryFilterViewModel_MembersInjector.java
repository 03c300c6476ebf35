/*
 * Fills HistoryFilterViewModel's dbService, apiService and configService. The constructor and
 * create take the providers in that order and keep them. injectMembers reads each provider once
 * per call and passes the value to a static setter that only assigns the matching lateinit field,
 * so each setter can also be used alone.
 */
package uz.maroqand.asakamobile.ui.history.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HistoryFilterViewModel declares with @Inject after it is created.
 */
public final class HistoryFilterViewModel_MembersInjector implements MembersInjector<HistoryFilterViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The three providers have different types, so a swapped argument order does not compile.
   */
  public HistoryFilterViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<HistoryFilterViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new HistoryFilterViewModel_MembersInjector(dbServiceProvider, apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(HistoryFilterViewModel instance) {
    // Each provider is read at injection time, and a repeated call overwrites all three fields.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(HistoryFilterViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(HistoryFilterViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(HistoryFilterViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
