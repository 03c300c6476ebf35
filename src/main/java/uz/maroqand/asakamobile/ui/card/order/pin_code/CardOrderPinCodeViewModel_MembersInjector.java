/*
 * Supplies CardOrderPinCodeViewModel with mApiService and dbService. The injector keeps one
 * provider per service, and on each injectMembers call it asks both providers for an instance and
 * writes them into the view model through injectMApiService and injectDbService.
 */
package uz.maroqand.asakamobile.ui.card.order.pin_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardOrderPinCodeViewModel declares with @Inject after it is created.
 */
public final class CardOrderPinCodeViewModel_MembersInjector implements MembersInjector<CardOrderPinCodeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public CardOrderPinCodeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardOrderPinCodeViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new CardOrderPinCodeViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(CardOrderPinCodeViewModel instance) {
    // The two fetches are independent, and calling injectMembers again replaces both fields with
    // whatever the providers return next.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(CardOrderPinCodeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(CardOrderPinCodeViewModel instance, DbService dbService) {
    // The field is accessed directly, so dbService cannot be private.
    instance.dbService = dbService;
  }
}
