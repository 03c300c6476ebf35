/*
 * Provides configService to an OnTransactionErrorCommand after construction. Its one provider is
 * held unread until injectMembers fetches a value and stores it through the static setter, which
 * other code may also call directly.
 */
package uz.maroqand.asakamobile.ui.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that OnTransactionErrorCommand declares with @Inject after it is created.
 */
public final class OnTransactionErrorCommand_MembersInjector implements MembersInjector<OnTransactionErrorCommand> {
  private final Provider<ConfigService> configServiceProvider;

  public OnTransactionErrorCommand_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<OnTransactionErrorCommand> create(Provider<ConfigService> configServiceProvider) {
    return new OnTransactionErrorCommand_MembersInjector(configServiceProvider);
  }

  /**
   * Each call re-reads the provider and overwrites the field.
   */
  @Override
  public void injectMembers(OnTransactionErrorCommand instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * A null argument is stored without a check.
   */
  public static void injectConfigService(OnTransactionErrorCommand instance, ConfigService configService) {
    instance.configService = configService;
  }
}
