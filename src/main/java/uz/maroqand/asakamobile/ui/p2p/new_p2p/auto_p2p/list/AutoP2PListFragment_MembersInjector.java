/*
 * Sets the apiService field on an AutoP2PListFragment instance: injectMembers resolves the single
 * stored provider and passes the result to injectApiService.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that AutoP2PListFragment declares with @Inject after it is created.
 */
public final class AutoP2PListFragment_MembersInjector implements MembersInjector<AutoP2PListFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public AutoP2PListFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AutoP2PListFragment> create(Provider<ApiService> apiServiceProvider) {
    return new AutoP2PListFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AutoP2PListFragment instance) {
    // The value comes from the provider at the moment of this call, not from when the injector was
    // created.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AutoP2PListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
