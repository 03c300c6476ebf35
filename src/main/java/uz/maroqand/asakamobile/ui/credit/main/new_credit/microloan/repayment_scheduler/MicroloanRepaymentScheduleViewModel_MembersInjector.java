/*
 * Sets the one injected field of MicroloanRepaymentScheduleViewModel, its ApiService.
 * injectMembers gets a value from the stored provider and passes it to injectApiService, which
 * assigns the field.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that MicroloanRepaymentScheduleViewModel declares with @Inject after it is created.
 */
public final class MicroloanRepaymentScheduleViewModel_MembersInjector implements MembersInjector<MicroloanRepaymentScheduleViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public MicroloanRepaymentScheduleViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MicroloanRepaymentScheduleViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new MicroloanRepaymentScheduleViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MicroloanRepaymentScheduleViewModel instance) {
    // The provider is asked at each call, so two injections of the same instance may leave
    // different services in place, depending on the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MicroloanRepaymentScheduleViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
