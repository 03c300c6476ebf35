/*
 * Fills IdentificationViewModel's API and database service fields from two stored providers.
 * injectMembers asks each provider for an instance, API first, and passes it to a static setter
 * that assigns the field. The setters can also fill one field alone.
 */
package uz.maroqand.asakamobile.ui.identification;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that IdentificationViewModel declares with @Inject after it is created.
 */
public final class IdentificationViewModel_MembersInjector implements MembersInjector<IdentificationViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Only providers are held, so every injectMembers call asks them afresh.
   */
  public IdentificationViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<IdentificationViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new IdentificationViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(IdentificationViewModel instance) {
    // If the API provider throws, dbService stays unset.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(IdentificationViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(IdentificationViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
