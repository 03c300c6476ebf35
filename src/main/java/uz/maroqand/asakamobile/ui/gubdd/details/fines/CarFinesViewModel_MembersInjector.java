/*
 * Fills the one mApiService field of an existing CarFinesViewModel. The stored provider is asked
 * for a value on every injectMembers call, and the static setter assigns it without checks.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CarFinesViewModel declares with @Inject after it is created.
 */
public final class CarFinesViewModel_MembersInjector implements MembersInjector<CarFinesViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CarFinesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CarFinesViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CarFinesViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CarFinesViewModel instance) {
    // Calling this again replaces the field with a new get() result.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CarFinesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
