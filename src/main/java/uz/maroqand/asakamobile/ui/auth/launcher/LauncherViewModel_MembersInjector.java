/*
 * Gives a LauncherViewModel its config service. The constructor or create keeps the provider, and
 * injectMembers takes one value from it. The static setter assigns the field directly, so a caller
 * may also set it without a provider.
 */
package uz.maroqand.asakamobile.ui.auth.launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that LauncherViewModel declares with @Inject after it is created.
 */
public final class LauncherViewModel_MembersInjector implements MembersInjector<LauncherViewModel> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public LauncherViewModel_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<LauncherViewModel> create(Provider<ConfigService> mConfigServiceProvider) {
    return new LauncherViewModel_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    // The provider is asked anew on every injection.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(LauncherViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
