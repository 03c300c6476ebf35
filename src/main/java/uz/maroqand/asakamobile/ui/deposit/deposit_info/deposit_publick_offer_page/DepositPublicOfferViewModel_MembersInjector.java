/*
 * Gives DepositPublicOfferViewModel its only injected dependency, the ConfigService: injectMembers
 * reads the provider once and the static setter writes the field.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that DepositPublicOfferViewModel declares with @Inject after it is created.
 */
public final class DepositPublicOfferViewModel_MembersInjector implements MembersInjector<DepositPublicOfferViewModel> {
  /**
   * Read again on each injectMembers call and never cached here.
   */
  private final Provider<ConfigService> configServiceProvider;

  public DepositPublicOfferViewModel_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<DepositPublicOfferViewModel> create(Provider<ConfigService> configServiceProvider) {
    return new DepositPublicOfferViewModel_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(DepositPublicOfferViewModel instance) {
    // If get() throws, the field keeps whatever value it had.
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectConfigService(DepositPublicOfferViewModel instance, ConfigService configService) {
    // Direct assignment without a null check.
    instance.configService = configService;
  }
}
