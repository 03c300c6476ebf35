/*
 * Sets Media3Activity's mApiService field: the injector holds an ApiService provider, and each
 * injectMembers call reads one service from it. The service is passed to the static
 * injectMApiService, which just writes the field and may also be called with a service the caller
 * already has.
 */
package uz.maroqand.asakamobile.ui.hints;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that Media3Activity declares with @Inject after it is created.
 */
public final class Media3Activity_MembersInjector implements MembersInjector<Media3Activity> {
  private final Provider<ApiService> mApiServiceProvider;

  public Media3Activity_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<Media3Activity> create(Provider<ApiService> mApiServiceProvider) {
    return new Media3Activity_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(Media3Activity instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(Media3Activity instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
