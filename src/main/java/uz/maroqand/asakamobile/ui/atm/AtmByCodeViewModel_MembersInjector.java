/*
 * Supplies an AtmByCodeViewModel with its API service. create or the constructor keeps the
 * provider, and injectMembers reads a value from it and assigns the field through the static
 * setter, which a caller may also use on its own.
 */
package uz.maroqand.asakamobile.ui.atm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that AtmByCodeViewModel declares with @Inject after it is created.
 */
public final class AtmByCodeViewModel_MembersInjector implements MembersInjector<AtmByCodeViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public AtmByCodeViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AtmByCodeViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new AtmByCodeViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AtmByCodeViewModel instance) {
    // Each call draws a fresh get(), so nothing is cached here.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(AtmByCodeViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
