/*
 * Supplies CardRequisitesViewModel with its mApiService and mConfigService fields. The two
 * providers are stored when the injector is made and read only inside injectMembers, api before
 * config. Each static injectM method is a plain field assignment that can be used without the
 * providers.
 */
package uz.maroqand.asakamobile.ui.card.requisites;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that CardRequisitesViewModel declares with @Inject after it is created.
 */
public final class CardRequisitesViewModel_MembersInjector implements MembersInjector<CardRequisitesViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public CardRequisitesViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<CardRequisitesViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new CardRequisitesViewModel_MembersInjector(mApiServiceProvider, mConfigServiceProvider);
  }

  /**
   * Runs on an instance that already exists. Calling it again reads both providers again and
   * overwrites both fields.
   */
  @Override
  public void injectMembers(CardRequisitesViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(CardRequisitesViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(CardRequisitesViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
