/*
 * Dagger sets SignUpActivity's config service through this injector. injectMembers asks the
 * provider for an instance on each call, and the static setter writes it straight into the
 * activity's field, which therefore cannot be private.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that SignUpActivity declares with @Inject after it is created.
 */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public SignUpActivity_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<ConfigService> mConfigServiceProvider) {
    return new SignUpActivity_MembersInjector(mConfigServiceProvider);
  }

  /**
   * Each call takes a new get from the provider, so whether it is the same instance depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(SignUpActivity instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
