/*
 * Gives SafetyCardViewModel its mApiService from the single stored provider. injectMembers reads
 * the provider once and passes the result to injectMApiService, which just assigns the field.
 */
package uz.maroqand.asakamobile.ui.card.safety;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that SafetyCardViewModel declares with @Inject after it is created.
 */
public final class SafetyCardViewModel_MembersInjector implements MembersInjector<SafetyCardViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public SafetyCardViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SafetyCardViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new SafetyCardViewModel_MembersInjector(mApiServiceProvider);
  }

  /**
   * The provider's value is stored unchecked, so a null from it leaves the field null.
   */
  @Override
  public void injectMembers(SafetyCardViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(SafetyCardViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
