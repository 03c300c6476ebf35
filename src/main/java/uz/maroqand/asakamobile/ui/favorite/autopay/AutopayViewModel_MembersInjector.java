/*
 * Fills the dbService and apiService fields of an existing AutopayViewModel from two stored
 * providers. injectMembers takes one value from each provider and routes it through a static
 * setter that assigns the field directly. The same setters can be called alone to set a single
 * field.
 */
package uz.maroqand.asakamobile.ui.favorite.autopay;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AutopayViewModel declares with @Inject after it is created.
 */
public final class AutopayViewModel_MembersInjector implements MembersInjector<AutopayViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AutopayViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AutopayViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new AutopayViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AutopayViewModel instance) {
    // The database service is set before the API service. Whatever get() returns is assigned
    // unchecked, and calling this again on the same view model overwrites both fields.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectDbService(AutopayViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(AutopayViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
