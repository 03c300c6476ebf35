/*
 * Sets the ApiService and DbService fields of MicroloanCardSelectionViewModel. The injector keeps
 * a provider for each; injectMembers reads both providers at call time and writes the results
 * through the two static methods, API service first.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MicroloanCardSelectionViewModel declares with @Inject after it is created.
 */
public final class MicroloanCardSelectionViewModel_MembersInjector implements MembersInjector<MicroloanCardSelectionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Stores the providers only; creating the injector asks no provider for a value.
   */
  public MicroloanCardSelectionViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<MicroloanCardSelectionViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new MicroloanCardSelectionViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(MicroloanCardSelectionViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * Usable without an injector to put a chosen ApiService into the field directly; it overwrites
   * any value already there.
   */
  public static void injectApiService(MicroloanCardSelectionViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(MicroloanCardSelectionViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
