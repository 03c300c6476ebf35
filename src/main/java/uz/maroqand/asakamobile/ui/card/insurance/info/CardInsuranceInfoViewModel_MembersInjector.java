/*
 * Holds an ApiService provider. When injectMembers runs on a CardInsuranceInfoViewModel, it
 * fetches one service and writes it straight into mApiService. The field stays unset until then,
 * so the view model cannot call it during construction.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardInsuranceInfoViewModel declares with @Inject after it is created.
 */
public final class CardInsuranceInfoViewModel_MembersInjector implements MembersInjector<CardInsuranceInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardInsuranceInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardInsuranceInfoViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CardInsuranceInfoViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardInsuranceInfoViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CardInsuranceInfoViewModel instance, ApiService mApiService) {
    // This is a plain field write that overwrites any value set earlier.
    instance.mApiService = mApiService;
  }
}
