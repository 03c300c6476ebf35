/*
 * Supplies a VirtualCardPublicOfferViewModel with its ConfigService. The constructor keeps a
 * Provider, and injectMembers calls its get once per call and passes the result to
 * injectConfigService, which assigns the field.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualCardPublicOfferViewModel_MembersInjector implements MembersInjector<VirtualCardPublicOfferViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  public VirtualCardPublicOfferViewModel_MembersInjector(
      Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<VirtualCardPublicOfferViewModel> create(
      Provider<ConfigService> configServiceProvider) {
    return new VirtualCardPublicOfferViewModel_MembersInjector(configServiceProvider);
  }

  // Running this again on the same instance asks the Provider once more and replaces the previous
  // configService.
  @Override
  public void injectMembers(VirtualCardPublicOfferViewModel instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  // Sets the field by direct access, so configService must be visible from this package.
  public static void injectConfigService(VirtualCardPublicOfferViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
