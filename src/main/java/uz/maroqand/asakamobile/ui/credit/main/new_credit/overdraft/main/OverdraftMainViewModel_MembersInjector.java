/*
 * Fills OverdraftMainViewModel's ApiService, ConfigService and DbService fields, the last one
 * named mDbService. The injector keeps the three providers from construction, and injectMembers
 * pulls one value from each and assigns it through the matching static method, in that order.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that OverdraftMainViewModel declares with @Inject after it is created.
 */
public final class OverdraftMainViewModel_MembersInjector implements MembersInjector<OverdraftMainViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  /**
   * Holds the providers without calling them, so building the injector obtains no service.
   */
  public OverdraftMainViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<OverdraftMainViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new OverdraftMainViewModel_MembersInjector(apiServiceProvider, configServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(OverdraftMainViewModel instance) {
    // There is no check for null or for an already set field; every call overwrites all three.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectApiService(OverdraftMainViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(OverdraftMainViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Can be called alone to put a given DbService in place without any provider.
   */
  public static void injectMDbService(OverdraftMainViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
