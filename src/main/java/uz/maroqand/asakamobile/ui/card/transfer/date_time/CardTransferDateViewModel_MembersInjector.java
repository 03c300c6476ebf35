/*
 * Dagger's members injector for the card transfer date view model. A component builds it with
 * create from an ApiService provider. Once the view model is constructed, injectMembers writes one
 * ApiService into its mApiService field.
 */
package uz.maroqand.asakamobile.ui.card.transfer.date_time;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardTransferDateViewModel declares with @Inject after it is created.
 */
public final class CardTransferDateViewModel_MembersInjector implements MembersInjector<CardTransferDateViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardTransferDateViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardTransferDateViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardTransferDateViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardTransferDateViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Sets the field directly, so mApiService cannot be private in the view model.
   */
  public static void injectMApiService(CardTransferDateViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
