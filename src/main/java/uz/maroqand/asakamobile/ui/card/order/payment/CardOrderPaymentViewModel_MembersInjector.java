/*
 * Wires CardOrderPaymentViewModel's two services after construction. The ApiService and DbService
 * providers given to create are kept, and injectMembers fetches one instance of each and stores
 * them in mApiService and dbService. Until then the view model has neither service, so it cannot
 * use them in its constructor.
 */
package uz.maroqand.asakamobile.ui.card.order.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardOrderPaymentViewModel declares with @Inject after it is created.
 */
public final class CardOrderPaymentViewModel_MembersInjector implements MembersInjector<CardOrderPaymentViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public CardOrderPaymentViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    // Only the providers are stored; no service is fetched until injectMembers runs.
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardOrderPaymentViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new CardOrderPaymentViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(CardOrderPaymentViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    // This runs after the ApiService assignment, so a throw from the first fetch skips it.
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(CardOrderPaymentViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(CardOrderPaymentViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
