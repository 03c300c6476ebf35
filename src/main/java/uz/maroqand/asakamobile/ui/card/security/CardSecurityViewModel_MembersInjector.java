/*
 * Assigns CardSecurityViewModel's apiService. The provider given to create or the constructor is
 * kept and read once per injectMembers call, and the value goes through injectApiService into the
 * field.
 */
package uz.maroqand.asakamobile.ui.card.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardSecurityViewModel declares with @Inject after it is created.
 */
public final class CardSecurityViewModel_MembersInjector implements MembersInjector<CardSecurityViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CardSecurityViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CardSecurityViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new CardSecurityViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CardSecurityViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Can be used on its own, for example to set a different ApiService on a view model without a
   * provider.
   */
  public static void injectApiService(CardSecurityViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
