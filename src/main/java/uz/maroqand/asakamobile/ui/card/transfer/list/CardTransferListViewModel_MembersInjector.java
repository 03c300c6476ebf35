/*
 * Supplies CardTransferListViewModel with mApiService. The provider stored by create or the
 * constructor is read once in each injectMembers call and passed to injectMApiService, which
 * assigns the field.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardTransferListViewModel declares with @Inject after it is created.
 */
public final class CardTransferListViewModel_MembersInjector implements MembersInjector<CardTransferListViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardTransferListViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardTransferListViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardTransferListViewModel_MembersInjector(mApiServiceProvider);
  }

  /**
   * A second call reads the provider again and replaces the field; a null value is stored as
   * given.
   */
  @Override
  public void injectMembers(CardTransferListViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CardTransferListViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
