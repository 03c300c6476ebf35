/*
 * Supplies a ReceiptViewModel with a database service, an API service and a config service. The
 * create factory and the constructor store one Provider per dependency. On each injectMembers
 * call, each Provider is asked once and its result is written into the matching field of the given
 * view model. The static inject methods perform the same single field write, so code holding a
 * ready object can set one field without a Provider.
 */
package uz.maroqand.asakamobile.ui.payment.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class ReceiptViewModel_MembersInjector implements MembersInjector<ReceiptViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ReceiptViewModel_MembersInjector(Provider<DbService> dbServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ReceiptViewModel> create(
      Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new ReceiptViewModel_MembersInjector(dbServiceProvider, apiServiceProvider, configServiceProvider);
  }

  /**
   * Each call reads all three Providers again. Injecting two view models with the same injector
   * gives both the same objects only if the Providers return shared instances.
   */
  @Override
  public void injectMembers(ReceiptViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(ReceiptViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(ReceiptViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(ReceiptViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
