/*
 * Sets mConfigService on a LanguageSettingActivity after the activity has been created. The one
 * provider is kept from construction and only asked for a value when injectMembers runs, which
 * hands it to the static setter.
 */
package uz.maroqand.asakamobile.ui.settings.language;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

/**
 * Injects the services that LanguageSettingActivity declares with @Inject after it is created.
 */
public final class LanguageSettingActivity_MembersInjector implements MembersInjector<LanguageSettingActivity> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public LanguageSettingActivity_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<LanguageSettingActivity> create(Provider<ConfigService> mConfigServiceProvider) {
    return new LanguageSettingActivity_MembersInjector(mConfigServiceProvider);
  }

  /**
   * Each call asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(LanguageSettingActivity instance) {
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Stores the argument directly, with no null check.
   */
  public static void injectMConfigService(LanguageSettingActivity instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
