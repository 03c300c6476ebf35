/*
 * Gives an AutoLockViewModel its config service after construction. create wraps a single
 * Provider, and each injectMembers call draws a value from it and assigns mConfigService through
 * the static setter, which needs the field to be non-private.
 */
package uz.maroqand.asakamobile.ui.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that AutoLockViewModel declares with @Inject after it is created.
 */
public final class AutoLockViewModel_MembersInjector implements MembersInjector<AutoLockViewModel> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public AutoLockViewModel_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<AutoLockViewModel> create(Provider<ConfigService> mConfigServiceProvider) {
    return new AutoLockViewModel_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(AutoLockViewModel instance) {
    // Injecting the same instance twice replaces the field with a fresh draw.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(AutoLockViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
