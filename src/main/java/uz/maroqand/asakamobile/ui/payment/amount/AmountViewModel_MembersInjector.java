/*
 * Injects an ApiService, a DbService and a ConfigService into an AmountViewModel that has already
 * been built. The injector holds only the three providers, received through its constructor or
 * through create, and draws one value from each when injectMembers runs, in the order API,
 * database, config. Each value is stored by a static setter that writes the field directly.
 */
package uz.maroqand.asakamobile.ui.payment.amount;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AmountViewModel declares with @Inject after it is created.
 */
public final class AmountViewModel_MembersInjector implements MembersInjector<AmountViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Keeps the providers without calling them; no service is created here.
   */
  public AmountViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<AmountViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new AmountViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(AmountViewModel instance) {
    // Every call re-reads all three providers and overwrites the fields, so a repeated injection
    // replaces the earlier services.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(AmountViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(AmountViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectConfigService(AmountViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
