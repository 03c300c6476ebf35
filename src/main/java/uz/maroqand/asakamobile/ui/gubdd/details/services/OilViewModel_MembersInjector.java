/*
 * Sets OilViewModel's mApiService field: the constructor or create only keeps the ApiService
 * provider, and each injectMembers call asks it for a service. The static injectMApiService then
 * makes the assignment, so it also works for a caller that already holds a service.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that OilViewModel declares with @Inject after it is created.
 */
public final class OilViewModel_MembersInjector implements MembersInjector<OilViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public OilViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<OilViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new OilViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(OilViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(OilViewModel instance, ApiService mApiService) {
    // Replaces whatever the field held before.
    instance.mApiService = mApiService;
  }
}
