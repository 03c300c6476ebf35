/*
 * Gives MyDepositGraphViewModel its ApiService and ConfigService: injectMembers pulls one instance
 * from each provider and writes it through the static setter for that field.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that MyDepositGraphViewModel declares with @Inject after it is created.
 */
public final class MyDepositGraphViewModel_MembersInjector implements MembersInjector<MyDepositGraphViewModel> {
  /**
   * Held as providers, so each injectMembers call looks the services up again.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public MyDepositGraphViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<MyDepositGraphViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new MyDepositGraphViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(MyDepositGraphViewModel instance) {
    // Api comes first, then config; an exception from the api provider leaves the config field
    // untouched.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(MyDepositGraphViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(MyDepositGraphViewModel instance, ConfigService configService) {
    // Direct assignment, so a null argument is stored as it is.
    instance.configService = configService;
  }
}
