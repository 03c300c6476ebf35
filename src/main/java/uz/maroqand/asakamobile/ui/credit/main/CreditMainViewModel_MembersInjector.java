/*
 * Fills CreditMainViewModel's ApiService, DbService and ConfigService fields from three providers
 * when injectMembers runs on an instance. Each static inject method is one direct field write;
 * injectMembers calls them in turn, and any of them can also be called alone with a service
 * already in hand.
 */
package uz.maroqand.asakamobile.ui.credit.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CreditMainViewModel declares with @Inject after it is created.
 */
public final class CreditMainViewModel_MembersInjector implements MembersInjector<CreditMainViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Only stores the providers; no service is obtained until injectMembers asks for it.
   */
  public CreditMainViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<CreditMainViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new CreditMainViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(CreditMainViewModel instance) {
    // Each call to injectMembers calls get() on all three providers again, so injecting the same
    // view model twice replaces its services with whatever the providers return then.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(CreditMainViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(CreditMainViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(CreditMainViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
