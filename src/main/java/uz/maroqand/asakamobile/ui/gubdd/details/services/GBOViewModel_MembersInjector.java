/*
 * Gives an existing GBOViewModel its mApiService. The provider is stored once, and each
 * injectMembers call takes a new value from it and assigns it through the static setter.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that GBOViewModel declares with @Inject after it is created.
 */
public final class GBOViewModel_MembersInjector implements MembersInjector<GBOViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public GBOViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<GBOViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new GBOViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(GBOViewModel instance) {
    // A null instance throws a NullPointerException. The value itself is never checked.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(GBOViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
