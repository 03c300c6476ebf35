/*
 * Fills HistoryActivityViewModel's two injected fields, apiService and configService, from two
 * providers held since construction. injectMembers reads each provider once per call and hands the
 * values to one static setter per field, ApiService first, then ConfigService. Each setter is a
 * bare field write and can be used alone.
 */
package uz.maroqand.asakamobile.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that HistoryActivityViewModel declares with @Inject after it is created.
 */
public final class HistoryActivityViewModel_MembersInjector implements MembersInjector<HistoryActivityViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public HistoryActivityViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<HistoryActivityViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new HistoryActivityViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(HistoryActivityViewModel instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect on the
    // result.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(HistoryActivityViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(HistoryActivityViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
