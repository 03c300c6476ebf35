/*
 * Sets the API service of an UzAgroInsuranceHistoryViewModel. The value comes from one Provider
 * that is kept in a final field. Every injectMembers call asks that Provider for a value and
 * writes it into the view model's mApiService field, with no check for null.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

public final class UzAgroInsuranceHistoryViewModel_MembersInjector implements MembersInjector<UzAgroInsuranceHistoryViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public UzAgroInsuranceHistoryViewModel_MembersInjector(
      Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UzAgroInsuranceHistoryViewModel> create(
      Provider<ApiService> mApiServiceProvider) {
    return new UzAgroInsuranceHistoryViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UzAgroInsuranceHistoryViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(UzAgroInsuranceHistoryViewModel instance,
      ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
