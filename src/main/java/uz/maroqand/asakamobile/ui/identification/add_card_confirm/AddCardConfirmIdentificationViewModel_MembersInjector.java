/*
 * Fills AddCardConfirmIdentificationViewModel's single API service field from one stored provider,
 * through a static setter that injectMembers calls and that can also be used alone.
 */
package uz.maroqand.asakamobile.ui.identification.add_card_confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that AddCardConfirmIdentificationViewModel declares with @Inject after it is created.
 */
public final class AddCardConfirmIdentificationViewModel_MembersInjector implements MembersInjector<AddCardConfirmIdentificationViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public AddCardConfirmIdentificationViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AddCardConfirmIdentificationViewModel> create(Provider<ApiService> mApiServiceProvider) {
    return new AddCardConfirmIdentificationViewModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AddCardConfirmIdentificationViewModel instance) {
    // Each call asks the provider again rather than reusing an earlier instance.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(AddCardConfirmIdentificationViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
