/*
 * Gives an AddCardConfirmViewModel its ApiService. The Provider kept at construction is queried on
 * every injectMembers call, and the result goes through injectMApiService into the view model's
 * field.
 */
package uz.maroqand.asakamobile.ui.card.add.add_confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardConfirmViewModel_MembersInjector implements MembersInjector<AddCardConfirmViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  public AddCardConfirmViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AddCardConfirmViewModel> create(
      Provider<ApiService> mApiServiceProvider) {
    return new AddCardConfirmViewModel_MembersInjector(mApiServiceProvider);
  }

  // Asks the Provider again on each call, so injecting the same view model twice overwrites the
  // earlier field value.
  @Override
  public void injectMembers(AddCardConfirmViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(AddCardConfirmViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
