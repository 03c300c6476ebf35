/*
 * Supplies MyCreditInfoViewModel with its DbService, ApiService and ConfigService. The constructor
 * keeps three providers, and injectMembers asks each for a value and passes it to the matching
 * static method, which assigns the view model's field. The static methods need no injector
 * instance, so a single service can be put in place without the providers.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MyCreditInfoViewModel declares with @Inject after it is created.
 */
public final class MyCreditInfoViewModel_MembersInjector implements MembersInjector<MyCreditInfoViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public MyCreditInfoViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<MyCreditInfoViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new MyCreditInfoViewModel_MembersInjector(dbServiceProvider, apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(MyCreditInfoViewModel instance) {
    // Providers are asked in the order db, api, config, the same order as the constructor's
    // parameters, and each write overwrites what the field held before.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(MyCreditInfoViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(MyCreditInfoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(MyCreditInfoViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
