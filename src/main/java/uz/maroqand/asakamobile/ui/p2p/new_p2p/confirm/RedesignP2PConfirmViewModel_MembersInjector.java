/*
 * Gives a constructed RedesignP2PConfirmViewModel its apiService and configService. The injector
 * keeps the two providers it was created with. On each injectMembers call it resolves both and
 * writes them to the view model through the static setters.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that RedesignP2PConfirmViewModel declares with @Inject after it is created.
 */
public final class RedesignP2PConfirmViewModel_MembersInjector implements MembersInjector<RedesignP2PConfirmViewModel> {
  /**
   * Kept as a provider so the ApiService is requested only when injection runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public RedesignP2PConfirmViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RedesignP2PConfirmViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new RedesignP2PConfirmViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RedesignP2PConfirmViewModel instance) {
    // The api service is set before the config service. An exception from the first get() leaves
    // configService unassigned.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(RedesignP2PConfirmViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(RedesignP2PConfirmViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
