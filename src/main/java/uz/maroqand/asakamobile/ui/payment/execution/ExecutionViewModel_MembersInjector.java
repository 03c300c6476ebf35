/*
 * Sets apiService, dbService and configService on an ExecutionViewModel after it has been
 * constructed. Providers passed to the constructor, or to create which only forwards them, are
 * kept unread until injectMembers; that method asks each for a value once and hands it to the
 * static setter for the matching field.
 */
package uz.maroqand.asakamobile.ui.payment.execution;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ExecutionViewModel declares with @Inject after it is created.
 */
public final class ExecutionViewModel_MembersInjector implements MembersInjector<ExecutionViewModel> {
  /**
   * Read only in injectMembers, so one injector can serve many view models from the same
   * providers.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ExecutionViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ExecutionViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ExecutionViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(ExecutionViewModel instance) {
    // Order is API, database, config; a provider that throws stops the rest, so later fields keep
    // their earlier values.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(ExecutionViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(ExecutionViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(ExecutionViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
