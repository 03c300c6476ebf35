/*
 * Gives an OnAppReviewCompletedCommand its configService after the command has been built. The
 * single provider is kept from construction and asked for one value each time injectMembers runs,
 * and that value goes through the static setter.
 */
package uz.maroqand.asakamobile.ui.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that OnAppReviewCompletedCommand declares with @Inject after it is created.
 */
public final class OnAppReviewCompletedCommand_MembersInjector implements MembersInjector<OnAppReviewCompletedCommand> {
  private final Provider<ConfigService> configServiceProvider;

  public OnAppReviewCompletedCommand_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<OnAppReviewCompletedCommand> create(Provider<ConfigService> configServiceProvider) {
    return new OnAppReviewCompletedCommand_MembersInjector(configServiceProvider);
  }

  /**
   * Calling this again asks the provider again and replaces the field.
   */
  @Override
  public void injectMembers(OnAppReviewCompletedCommand instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Usable without an injector to set the field from a plain value.
   */
  public static void injectConfigService(OnAppReviewCompletedCommand instance, ConfigService configService) {
    instance.configService = configService;
  }
}
