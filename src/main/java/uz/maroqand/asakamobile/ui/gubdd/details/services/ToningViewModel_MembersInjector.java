/*
 * Fills ToningViewModel's mApiService: create builds an injector around an ApiService provider,
 * and injectMembers draws a service from it on every call. The service goes to the static
 * injectMApiService, which assigns the field directly and can be used without an injector.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ToningViewModel declares with @Inject after it is created.
 */
public final class ToningViewModel_MembersInjector implements MembersInjector<ToningViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ToningViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ToningViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ToningViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ToningViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ToningViewModel instance, ApiService mApiService) {
    // Assigns directly to the field, replacing any earlier value.
    instance.mApiService = mApiService;
  }
}
