/*
 * Fills IdentificationFragmentViewModel's API, config and database service fields from three
 * providers. injectMembers gets one instance from each, in that order, and hands it to the
 * matching static setter, which assigns the field directly. The setters also work alone for a
 * single field.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that IdentificationFragmentViewModel declares with @Inject after it is created.
 */
public final class IdentificationFragmentViewModel_MembersInjector implements MembersInjector<IdentificationFragmentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * The providers are stored, not their values, so each injection asks them again for instances.
   */
  public IdentificationFragmentViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<IdentificationFragmentViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    return new IdentificationFragmentViewModel_MembersInjector(apiServiceProvider, configServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(IdentificationFragmentViewModel instance) {
    // Order is API, config, database. A provider that throws leaves the later fields unset.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(IdentificationFragmentViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(IdentificationFragmentViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectDbService(IdentificationFragmentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
