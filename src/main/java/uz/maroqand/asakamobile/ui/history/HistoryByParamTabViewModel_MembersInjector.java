/*
 * Gives HistoryByParamTabViewModel its apiService, dbService and configService. The constructor,
 * or create with the same argument order, stores one provider per service. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which only assigns the field,
 * so any single field can also be set by hand.
 */
package uz.maroqand.asakamobile.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that HistoryByParamTabViewModel declares with @Inject after it is created.
 */
public final class HistoryByParamTabViewModel_MembersInjector implements MembersInjector<HistoryByParamTabViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * The three providers have distinct types, so a mix-up in argument order fails to compile rather
   * than crossing fields.
   */
  public HistoryByParamTabViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<HistoryByParamTabViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new HistoryByParamTabViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(HistoryByParamTabViewModel instance) {
    // Each call reads all three providers again and overwrites all three fields.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(HistoryByParamTabViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(HistoryByParamTabViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(HistoryByParamTabViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
