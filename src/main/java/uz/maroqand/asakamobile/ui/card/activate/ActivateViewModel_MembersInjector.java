/*
 * Sets the ApiService field of an ActivateViewModel. Each injectMembers call takes one value from
 * the stored Provider and assigns it through the static injectMApiService.
 */
package uz.maroqand.asakamobile.ui.card.activate;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateViewModel_MembersInjector implements MembersInjector<ActivateViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public ActivateViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ActivateViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new ActivateViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ActivateViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  // Plain field write with no null check, so a null argument leaves mApiService null. The field
  // must be reachable from this package.
  public static void injectMApiService(ActivateViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
