/*
 * Dagger members injector that sets the ApiService field on a SessionViewModel the caller has
 * already built. create and the constructor only keep the provider, and injectMembers reads one
 * value from it on each call and passes it to the static setter.
 */
package uz.maroqand.asakamobile.ui.settings.security.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

public final class SessionViewModel_MembersInjector implements MembersInjector<SessionViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public SessionViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SessionViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new SessionViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(SessionViewModel instance) {
    // The provider is queried again on every injection, so whether two view models share an
    // ApiService depends on how it is bound elsewhere.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(SessionViewModel instance, ApiService mApiService) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.mApiService = mApiService;
  }
}
