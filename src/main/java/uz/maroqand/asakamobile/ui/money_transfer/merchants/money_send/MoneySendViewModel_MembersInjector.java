/*
 * Assigns the database and API services of a MoneySendViewModel. Here the fields are named
 * dbService and apiService, and the setters follow those names. injectMembers resolves the
 * database provider, then the API provider, and writes each result directly into the instance
 * through the static setters.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class MoneySendViewModel_MembersInjector implements MembersInjector<MoneySendViewModel> {
  private final Provider<DbService> dbServiceProvider;
  private final Provider<ApiService> apiServiceProvider;
  public MoneySendViewModel_MembersInjector(Provider<DbService> dbServiceProvider,
                                            Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }
  public static MembersInjector<MoneySendViewModel> create(Provider<DbService> dbServiceProvider,
                                                           Provider<ApiService> apiServiceProvider) {
    return new MoneySendViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }
  @Override
  public void injectMembers(MoneySendViewModel instance) {
    // Each call performs a fresh get() on both providers, and any null result is stored unchecked.
    // A throw from the API provider leaves dbService already assigned.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }
  public static void injectDbService(MoneySendViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
  /**
   * Static, so the field can be set with a chosen value without an injector. It replaces any
   * earlier value.
   */
  public static void injectApiService(MoneySendViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
