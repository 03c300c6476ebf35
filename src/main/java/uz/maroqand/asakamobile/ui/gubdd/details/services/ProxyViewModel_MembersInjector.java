/*
 * Fills ProxyViewModel's mApiService: injectMembers takes one ApiService from the stored provider
 * on each call and hands it to the static injectMApiService. That method is a plain field write,
 * so it can also be used on its own with a service obtained elsewhere.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ProxyViewModel declares with @Inject after it is created.
 */
public final class ProxyViewModel_MembersInjector implements MembersInjector<ProxyViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ProxyViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ProxyViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ProxyViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ProxyViewModel instance) {
    // Calling this again reads the provider again and overwrites the field.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ProxyViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
