/*
 * Sets the single config service field of a PublicOffersAppViewModel that already exists: create
 * wraps a Provider, and injectMembers takes a value from it on each call and writes it through the
 * static setter.
 */
package uz.maroqand.asakamobile.ui.settings.public_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that PublicOffersAppViewModel declares with @Inject after it is created.
 */
public final class PublicOffersAppViewModel_MembersInjector implements MembersInjector<PublicOffersAppViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  public PublicOffersAppViewModel_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<PublicOffersAppViewModel> create(Provider<ConfigService> configServiceProvider) {
    return new PublicOffersAppViewModel_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(PublicOffersAppViewModel instance) {
    // The value is taken when this runs, not when the injector is built.
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectConfigService(PublicOffersAppViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
