/*
 * Builds the ApiService from three API clients and the ConfigService by calling
 * ApiModule.provideNetworkService. Each get() resolves the CoreXmlApi, CoreJsonApi, MonitoringApi
 * and ConfigService providers in that order, and each of those may in turn build its own
 * dependencies. The factory holds no instance of its own, so repeated get() calls yield new
 * services unless the component caches the result. A null from the module is rejected.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.api.CoreJsonApi;
import uz.maroqand.asakamobile.data.api.CoreXmlApi;
import uz.maroqand.asakamobile.data.api.MonitoringApi;
import uz.maroqand.asakamobile.data.config.ConfigService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiModule_ProvideNetworkServiceFactory implements Factory<ApiService> {
  // The module instance that provideNetworkService is called on.
  private final ApiModule module;

  // These three API providers are usually other factories, so resolving them can trigger the whole
  // client-building chain.
  private final Provider<CoreXmlApi> coreXmlApiProvider;

  private final Provider<CoreJsonApi> coreJsonApiProvider;

  private final Provider<MonitoringApi> monitoringApiProvider;

  private final Provider<ConfigService> configServiceProvider;

  public ApiModule_ProvideNetworkServiceFactory(ApiModule module,
      Provider<CoreXmlApi> coreXmlApiProvider, Provider<CoreJsonApi> coreJsonApiProvider,
      Provider<MonitoringApi> monitoringApiProvider,
      Provider<ConfigService> configServiceProvider) {
    this.module = module;
    this.coreXmlApiProvider = coreXmlApiProvider;
    this.coreJsonApiProvider = coreJsonApiProvider;
    this.monitoringApiProvider = monitoringApiProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ApiService get() {
    // Resolves all four providers before the module call, so a failure in any of them surfaces
    // here, before ApiService is built.
    return provideNetworkService(module, coreXmlApiProvider.get(), coreJsonApiProvider.get(), monitoringApiProvider.get(), configServiceProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static ApiModule_ProvideNetworkServiceFactory create(ApiModule module,
      Provider<CoreXmlApi> coreXmlApiProvider, Provider<CoreJsonApi> coreJsonApiProvider,
      Provider<MonitoringApi> monitoringApiProvider,
      Provider<ConfigService> configServiceProvider) {
    return new ApiModule_ProvideNetworkServiceFactory(module, coreXmlApiProvider, coreJsonApiProvider, monitoringApiProvider, configServiceProvider);
  }

  // Static path for callers that already hold the four dependencies.
  public static ApiService provideNetworkService(ApiModule instance, CoreXmlApi coreXmlApi,
      CoreJsonApi coreJsonApi, MonitoringApi monitoringApi, ConfigService configService) {
    // Throws NullPointerException if the module returns null for ApiService.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(coreXmlApi, coreJsonApi, monitoringApi, configService));
  }
}
