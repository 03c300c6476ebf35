/*
 * Sets the mApiService field of a CarServicesViewModel after it exists. injectMembers asks the
 * stored provider for a value and writes it through the static setter, which can also be used
 * without an injector.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CarServicesViewModel declares with @Inject after it is created.
 */
public final class CarServicesViewModel_MembersInjector implements MembersInjector<CarServicesViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CarServicesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CarServicesViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CarServicesViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CarServicesViewModel instance) {
    // The value from get() is stored unchecked, and repeated calls overwrite it.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CarServicesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
