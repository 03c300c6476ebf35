/*
 * Fills apiService and configService on an existing ServiceInputViewModel from two providers
 * stored at construction. injectMembers fetches one value from each provider in that order and
 * passes it to the static setter for its field, which assigns it directly.
 */
package uz.maroqand.asakamobile.ui.egov.inputs;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that ServiceInputViewModel declares with @Inject after it is created.
 */
public final class ServiceInputViewModel_MembersInjector implements MembersInjector<ServiceInputViewModel> {
  /**
   * Read on each injectMembers call, so injecting the same instance again fetches a new value and
   * overwrites the field.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ServiceInputViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ServiceInputViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new ServiceInputViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  /**
   * The API service is set first. If configServiceProvider.get() throws, apiService is already
   * replaced and configService keeps its previous value.
   */
  @Override
  public void injectMembers(ServiceInputViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(ServiceInputViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * No null check: a null configService is written to the field unchanged.
   */
  public static void injectConfigService(ServiceInputViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
