/*
 * Gives an existing CarDetailsViewModel its mApiService. The provider is stored at construction.
 * injectMembers asks it for a value each time and writes the value through the static setter
 * directly into the package-visible field.
 */
package uz.maroqand.asakamobile.ui.gubdd.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CarDetailsViewModel declares with @Inject after it is created.
 */
public final class CarDetailsViewModel_MembersInjector implements MembersInjector<CarDetailsViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public CarDetailsViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CarDetailsViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new CarDetailsViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CarDetailsViewModel instance) {
    // The value from get() is stored as is, with no null check.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CarDetailsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
