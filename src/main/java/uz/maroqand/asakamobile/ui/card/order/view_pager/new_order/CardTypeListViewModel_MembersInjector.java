/*
 * Sets CardTypeListViewModel's apiService and dbService fields from two providers kept since
 * construction. Each injectMembers call reads each provider once, api first and then db, and hands
 * the value to the matching static method, which only assigns the field.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.new_order;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardTypeListViewModel declares with @Inject after it is created.
 */
public final class CardTypeListViewModel_MembersInjector implements MembersInjector<CardTypeListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public CardTypeListViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardTypeListViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new CardTypeListViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(CardTypeListViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * The field is written directly, so it has to be visible from this package. A later call
   * replaces any value set before.
   */
  public static void injectApiService(CardTypeListViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(CardTypeListViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
