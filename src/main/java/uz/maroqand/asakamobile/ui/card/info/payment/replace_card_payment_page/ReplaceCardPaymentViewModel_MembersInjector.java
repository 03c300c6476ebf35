/*
 * Fills ReplaceCardPaymentViewModel's mApiService and mDbService after the object exists. create
 * and the constructor keep one provider per service, and injectMembers asks each provider for an
 * instance in turn and stores it. Any code that touches either field before injectMembers runs
 * finds it unset.
 */
package uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ReplaceCardPaymentViewModel declares with @Inject after it is created.
 */
public final class ReplaceCardPaymentViewModel_MembersInjector implements MembersInjector<ReplaceCardPaymentViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  /**
   * The providers are kept rather than their values, so nothing is fetched until injectMembers is
   * called.
   */
  public ReplaceCardPaymentViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<ReplaceCardPaymentViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new ReplaceCardPaymentViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(ReplaceCardPaymentViewModel instance) {
    // ApiService is set before DbService, and neither assignment reads the other field.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(ReplaceCardPaymentViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(ReplaceCardPaymentViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
