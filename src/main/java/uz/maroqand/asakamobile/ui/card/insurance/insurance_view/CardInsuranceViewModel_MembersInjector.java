/*
 * Wires CardInsuranceViewModel's mApiService: the provider passed to create is kept, and
 * injectMembers fetches one ApiService from it and assigns it with injectMApiService.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardInsuranceViewModel declares with @Inject after it is created.
 */
public final class CardInsuranceViewModel_MembersInjector implements MembersInjector<CardInsuranceViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardInsuranceViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardInsuranceViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardInsuranceViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardInsuranceViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The field is written directly, so it must be reachable from this package, and calling this
   * twice replaces the first service.
   */
  public static void injectMApiService(CardInsuranceViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
