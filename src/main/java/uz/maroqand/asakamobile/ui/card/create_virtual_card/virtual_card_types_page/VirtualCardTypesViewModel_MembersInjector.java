/*
 * Fills the apiService field of a VirtualCardTypesViewModel. Whenever injectMembers runs, it reads
 * one value from the Provider given at construction and assigns it through injectApiService.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualCardTypesViewModel_MembersInjector implements MembersInjector<VirtualCardTypesViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public VirtualCardTypesViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Only forwards to the constructor with no caching, so each call returns a new injector around
  // the same Provider.
  public static MembersInjector<VirtualCardTypesViewModel> create(
      Provider<ApiService> apiServiceProvider) {
    return new VirtualCardTypesViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VirtualCardTypesViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(VirtualCardTypesViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
