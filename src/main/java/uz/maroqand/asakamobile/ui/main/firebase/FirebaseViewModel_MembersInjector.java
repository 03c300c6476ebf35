/*
 * Fills FirebaseViewModel's API, config and HumoPayConfigService fields from three providers. The
 * last of these services comes from the widget.humo_pay.util package. injectMembers gets one
 * instance from each provider in that order and hands it to the matching static setter, which
 * assigns the field directly.
 */
package uz.maroqand.asakamobile.ui.main.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;

/**
 * Injects the services that FirebaseViewModel declares with @Inject after it is created.
 */
public final class FirebaseViewModel_MembersInjector implements MembersInjector<FirebaseViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<HumoPayConfigService> humoConfigServiceProvider;

  /**
   * The providers are kept, not their values, so each injection asks them again for instances.
   */
  public FirebaseViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<HumoPayConfigService> humoConfigServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.humoConfigServiceProvider = humoConfigServiceProvider;
  }

  public static MembersInjector<FirebaseViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<HumoPayConfigService> humoConfigServiceProvider) {
    return new FirebaseViewModel_MembersInjector(apiServiceProvider, configServiceProvider, humoConfigServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    // The Humo config is filled last, so it stays unset if either earlier provider throws.
    injectHumoConfigService(instance, humoConfigServiceProvider.get());
  }

  public static void injectApiService(FirebaseViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(FirebaseViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectHumoConfigService(FirebaseViewModel instance, HumoPayConfigService humoConfigService) {
    instance.humoConfigService = humoConfigService;
  }
}
