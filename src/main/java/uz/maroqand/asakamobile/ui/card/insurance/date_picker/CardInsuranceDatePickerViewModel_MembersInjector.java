/*
 * Sets CardInsuranceDatePickerViewModel's mApiService from a stored provider: create wraps the
 * provider, and each injectMembers call fetches one ApiService and assigns it through
 * injectMApiService.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardInsuranceDatePickerViewModel declares with @Inject after it is created.
 */
public final class CardInsuranceDatePickerViewModel_MembersInjector implements MembersInjector<CardInsuranceDatePickerViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardInsuranceDatePickerViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardInsuranceDatePickerViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardInsuranceDatePickerViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardInsuranceDatePickerViewModel instance) {
    // get runs on every call, so two injected view models may receive the same service or
    // different ones, as the provider decides.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CardInsuranceDatePickerViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
