/*
 * Sets the config service field of an AccountInfoViewModel. The provider comes in through the
 * constructor or create; injectMembers takes one value from it and passes it to the static setter,
 * which writes the field directly.
 */
package uz.maroqand.asakamobile.ui.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that AccountInfoViewModel declares with @Inject after it is created.
 */
public final class AccountInfoViewModel_MembersInjector implements MembersInjector<AccountInfoViewModel> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public AccountInfoViewModel_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<AccountInfoViewModel> create(Provider<ConfigService> mConfigServiceProvider) {
    return new AccountInfoViewModel_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(AccountInfoViewModel instance) {
    // The provider is asked on every call; no service is kept between injections.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(AccountInfoViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
