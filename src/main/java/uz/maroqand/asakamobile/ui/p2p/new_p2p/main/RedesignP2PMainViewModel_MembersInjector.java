/*
 * Sets apiService, configService and dbService on an existing RedesignP2PMainViewModel. create and
 * the constructor only record the three providers. injectMembers asks each for a value once, in
 * api, config, database order, and passes it to the static setter that owns that field.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that RedesignP2PMainViewModel declares with @Inject after it is created.
 */
public final class RedesignP2PMainViewModel_MembersInjector implements MembersInjector<RedesignP2PMainViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * The providers are stored as given; no value is requested here.
   */
  public RedesignP2PMainViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<RedesignP2PMainViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    return new RedesignP2PMainViewModel_MembersInjector(apiServiceProvider, configServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(RedesignP2PMainViewModel instance) {
    // Calling this twice on one view model resolves the providers again and replaces all three
    // fields.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(RedesignP2PMainViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(RedesignP2PMainViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Direct assignment, so a DbService can be set alone without touching the other providers.
   */
  public static void injectDbService(RedesignP2PMainViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
