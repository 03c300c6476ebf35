/*
 * Sets configService on an OnSuccessfulTransactionExecutedCommand that already exists. The
 * provider from the constructor or from create is not touched until injectMembers, which takes one
 * value from it and stores it through the static setter.
 */
package uz.maroqand.asakamobile.ui.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that OnSuccessfulTransactionExecutedCommand declares with @Inject after it is created.
 */
public final class OnSuccessfulTransactionExecutedCommand_MembersInjector implements MembersInjector<OnSuccessfulTransactionExecutedCommand> {
  private final Provider<ConfigService> configServiceProvider;

  /**
   * Stores the provider only, so no ConfigService is created when the injector is built.
   */
  public OnSuccessfulTransactionExecutedCommand_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<OnSuccessfulTransactionExecutedCommand> create(Provider<ConfigService> configServiceProvider) {
    return new OnSuccessfulTransactionExecutedCommand_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(OnSuccessfulTransactionExecutedCommand instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Static and free of injector state, so the field can be set from a plain value.
   */
  public static void injectConfigService(OnSuccessfulTransactionExecutedCommand instance, ConfigService configService) {
    instance.configService = configService;
  }
}
