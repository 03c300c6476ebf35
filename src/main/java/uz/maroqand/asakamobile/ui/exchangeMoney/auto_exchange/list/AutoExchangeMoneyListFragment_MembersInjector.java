/*
 * Assigns an ApiService to the apiService field of an AutoExchangeMoneyListFragment after the
 * fragment object exists. The value comes from the single stored provider, fetched again on each
 * injectMembers call.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that AutoExchangeMoneyListFragment declares with @Inject after it is created.
 */
public final class AutoExchangeMoneyListFragment_MembersInjector implements MembersInjector<AutoExchangeMoneyListFragment> {
  /**
   * Queried at injection time; a null provider is accepted here and throws later.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AutoExchangeMoneyListFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AutoExchangeMoneyListFragment> create(Provider<ApiService> apiServiceProvider) {
    return new AutoExchangeMoneyListFragment_MembersInjector(apiServiceProvider);
  }

  /**
   * Calling this twice on the same fragment fetches a second value and overwrites the first.
   */
  @Override
  public void injectMembers(AutoExchangeMoneyListFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly; a null apiService is stored unchanged.
   */
  public static void injectApiService(AutoExchangeMoneyListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
