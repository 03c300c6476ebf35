/*
 * Assigns apiService and dbService on an AutoP2PDetailViewModel after it is constructed.
 * injectMembers resolves the two stored providers once each and writes the results through the
 * static setters.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AutoP2PDetailViewModel declares with @Inject after it is created.
 */
public final class AutoP2PDetailViewModel_MembersInjector implements MembersInjector<AutoP2PDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public AutoP2PDetailViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as a MembersInjector of the
   * view model.
   */
  public static MembersInjector<AutoP2PDetailViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new AutoP2PDetailViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(AutoP2PDetailViewModel instance) {
    // The order is api, then database. Each call to injectMembers resolves the providers again and
    // replaces both fields.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(AutoP2PDetailViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(AutoP2PDetailViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
