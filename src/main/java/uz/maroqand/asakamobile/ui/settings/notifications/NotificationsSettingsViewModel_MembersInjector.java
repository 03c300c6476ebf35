/*
 * Gives a NotificationsSettingsViewModel its mConfigService after construction. The provider
 * passed to the constructor, or to create which only forwards it, stays unread until injectMembers
 * fetches one value and stores it through the static setter.
 */
package uz.maroqand.asakamobile.ui.settings.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that NotificationsSettingsViewModel declares with @Inject after it is created.
 */
public final class NotificationsSettingsViewModel_MembersInjector implements MembersInjector<NotificationsSettingsViewModel> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public NotificationsSettingsViewModel_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    // No ConfigService is created here; only the provider is stored.
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<NotificationsSettingsViewModel> create(Provider<ConfigService> mConfigServiceProvider) {
    return new NotificationsSettingsViewModel_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsViewModel instance) {
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Static, so the field can be set from a plain value without an injector.
   */
  public static void injectMConfigService(NotificationsSettingsViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
