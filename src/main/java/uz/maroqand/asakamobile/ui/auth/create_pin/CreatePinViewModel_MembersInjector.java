/*
 * Gives a CreatePinViewModel its config service. The provider is stored by the constructor or
 * create; injectMembers asks it for one value and assigns it through the static setter, which can
 * also be called alone with any ConfigService.
 */
package uz.maroqand.asakamobile.ui.auth.create_pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that CreatePinViewModel declares with @Inject after it is created.
 */
public final class CreatePinViewModel_MembersInjector implements MembersInjector<CreatePinViewModel> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public CreatePinViewModel_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<CreatePinViewModel> create(Provider<ConfigService> mConfigServiceProvider) {
    return new CreatePinViewModel_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(CreatePinViewModel instance) {
    // A new get() is made on every injection, so this class keeps no service of its own.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(CreatePinViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
