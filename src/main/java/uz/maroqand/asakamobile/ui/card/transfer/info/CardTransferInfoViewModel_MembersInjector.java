/*
 * Dagger's members injector for the card transfer info view model. It keeps one ApiService
 * provider, and injectMembers fills the view model's mApiService after the view model is created.
 */
package uz.maroqand.asakamobile.ui.card.transfer.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardTransferInfoViewModel declares with @Inject after it is created.
 */
public final class CardTransferInfoViewModel_MembersInjector implements MembersInjector<CardTransferInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardTransferInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardTransferInfoViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardTransferInfoViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardTransferInfoViewModel instance) {
    // The provider is asked on every call, so what each view model receives depends on the
    // binding's scope.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CardTransferInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
