/*
 * Gives MyCreditSchedulerViewModel its ApiService. The provider is kept from construction, and
 * each injectMembers call calls get() on it and stores the result through injectApiService.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that MyCreditSchedulerViewModel declares with @Inject after it is created.
 */
public final class MyCreditSchedulerViewModel_MembersInjector implements MembersInjector<MyCreditSchedulerViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public MyCreditSchedulerViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Same result as the constructor; create lets callers obtain the injector by its MembersInjector
   * type.
   */
  public static MembersInjector<MyCreditSchedulerViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new MyCreditSchedulerViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MyCreditSchedulerViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MyCreditSchedulerViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
