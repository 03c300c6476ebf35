/*
 * Fills MyOrdersViewModel's ApiService, ConfigService and DbService fields from three providers
 * that are kept from construction, whether made through create or the constructor. The providers
 * are only asked for a value when injectMembers runs, with one get per field, in the order api,
 * config, db. Each static inject method writes a single field, so it can also be called directly
 * with a ready service, as injectMembers itself does.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.my_order;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MyOrdersViewModel declares with @Inject after it is created.
 */
public final class MyOrdersViewModel_MembersInjector implements MembersInjector<MyOrdersViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public MyOrdersViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<MyOrdersViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    return new MyOrdersViewModel_MembersInjector(apiServiceProvider, configServiceProvider, dbServiceProvider);
  }

  /**
   * Nothing is checked here: whatever a provider returns, null included, is stored as is. If a get
   * throws, the fields assigned before it keep their new values.
   */
  @Override
  public void injectMembers(MyOrdersViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(MyOrdersViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(MyOrdersViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectDbService(MyOrdersViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
