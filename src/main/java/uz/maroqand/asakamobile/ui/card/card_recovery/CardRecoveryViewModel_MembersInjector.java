/*
 * Assigns the apiService field of a CardRecoveryViewModel. Each time injectMembers runs, it pulls
 * a value from the Provider held since construction and writes it through the static
 * injectApiService.
 */
package uz.maroqand.asakamobile.ui.card.card_recovery;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRecoveryViewModel_MembersInjector implements MembersInjector<CardRecoveryViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CardRecoveryViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CardRecoveryViewModel> create(
      Provider<ApiService> apiServiceProvider) {
    return new CardRecoveryViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CardRecoveryViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Can be used on its own to set the field from an ApiService already in hand. The value is
  // stored as given, null included.
  public static void injectApiService(CardRecoveryViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
