/*
 * Sets the API service of an UzAgroInsurancePdfHistoryViewModel. The value comes from one Provider
 * stored when the injector is built. Each injectMembers call asks the Provider for a value again
 * and passes it to injectMApiService, which writes it directly into the view model's mApiService
 * field.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

public final class UzAgroInsurancePdfHistoryViewModel_MembersInjector implements MembersInjector<UzAgroInsurancePdfHistoryViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public UzAgroInsurancePdfHistoryViewModel_MembersInjector(
      Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UzAgroInsurancePdfHistoryViewModel> create(
      Provider<ApiService> mApiServiceProvider) {
    return new UzAgroInsurancePdfHistoryViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UzAgroInsurancePdfHistoryViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(UzAgroInsurancePdfHistoryViewModel instance,
      ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
