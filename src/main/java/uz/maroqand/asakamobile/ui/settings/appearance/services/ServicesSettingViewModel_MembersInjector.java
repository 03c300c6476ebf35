/*
 * Sets mDbService and mConfigService on a ServicesSettingViewModel after it is created. Both
 * providers are held from construction and asked for a value once each inside injectMembers. The
 * values are then written by static setters that reach the fields directly.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ServicesSettingViewModel declares with @Inject after it is created.
 */
public final class ServicesSettingViewModel_MembersInjector implements MembersInjector<ServicesSettingViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  /**
   * Only stores the providers; neither service is created yet.
   */
  public ServicesSettingViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<ServicesSettingViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new ServicesSettingViewModel_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(ServicesSettingViewModel instance) {
    // Database first, config second; injecting the same view model again replaces both fields.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Can be called alone with a plain value, without a Provider.
   */
  public static void injectMDbService(ServicesSettingViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(ServicesSettingViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
