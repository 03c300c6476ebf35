/*
 * Writes an ApiService and a ConfigService into a RedesignP2PSmsCodeViewModel after it has been
 * constructed. The injector keeps only the two providers; it draws a value from each only inside
 * injectMembers and passes it to the matching static setter, which assigns the field directly.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that RedesignP2PSmsCodeViewModel declares with @Inject after it is created.
 */
public final class RedesignP2PSmsCodeViewModel_MembersInjector implements MembersInjector<RedesignP2PSmsCodeViewModel> {
  /**
   * Not read in the constructor, so creating the injector never creates an ApiService.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public RedesignP2PSmsCodeViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<RedesignP2PSmsCodeViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new RedesignP2PSmsCodeViewModel_MembersInjector(apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(RedesignP2PSmsCodeViewModel instance) {
    // API first, config second; nothing here checks for a null value, so a provider returning null
    // leaves that field null.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectApiService(RedesignP2PSmsCodeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(RedesignP2PSmsCodeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
