/*
 * Fills the mApiService field of an existing InsuranceViewModel. The stored provider is asked for
 * a value on each injectMembers call, and the static setter assigns it directly, so the setter can
 * also be used alone.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that InsuranceViewModel declares with @Inject after it is created.
 */
public final class InsuranceViewModel_MembersInjector implements MembersInjector<InsuranceViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public InsuranceViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<InsuranceViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new InsuranceViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(InsuranceViewModel instance) {
    // The value is stored without a null check, and a repeated call overwrites it.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(InsuranceViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
