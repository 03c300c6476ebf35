/*
 * Fills HistoryByParamViewModel's apiService and configService: the injector keeps one provider
 * for each, and injectMembers takes a value from both. It gives them to two static setters, each a
 * plain assignment that can also be used on its own with a service in hand.
 */
package uz.maroqand.asakamobile.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that HistoryByParamViewModel declares with @Inject after it is created.
 */
public final class HistoryByParamViewModel_MembersInjector implements MembersInjector<HistoryByParamViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public HistoryByParamViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<HistoryByParamViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new HistoryByParamViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(HistoryByParamViewModel instance) {
    // Both providers are asked at the moment of injection, and a repeated call overwrites both
    // fields again.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(HistoryByParamViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(HistoryByParamViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
