/*
 * Gives ConfirmDepositActionViewModel its ApiService: injectMembers takes one instance from the
 * provider and passes it to the static setter, which assigns the field.
 */
package uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that ConfirmDepositActionViewModel declares with @Inject after it is created.
 */
public final class ConfirmDepositActionViewModel_MembersInjector implements MembersInjector<ConfirmDepositActionViewModel> {
  /**
   * The only dependency; get() is called once per injectMembers call.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ConfirmDepositActionViewModel_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<ConfirmDepositActionViewModel> create(Provider<ApiService> apiServiceProvider) {
    return new ConfirmDepositActionViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmDepositActionViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ConfirmDepositActionViewModel instance, ApiService apiService) {
    // The value is written unchanged, with no null check here.
    instance.apiService = apiService;
  }
}
