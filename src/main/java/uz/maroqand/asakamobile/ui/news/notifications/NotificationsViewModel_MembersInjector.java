/*
 * Fills the three lateinit service fields of a NotificationsViewModel after construction. The
 * constructor or create keeps one provider per service. injectMembers asks each provider once, in
 * api, database, config order, and passes the values to the static setters that assign
 * mApiService, mDbService and mConfigService.
 */
package uz.maroqand.asakamobile.ui.news.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that NotificationsViewModel declares with @Inject after it is created.
 */
public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public NotificationsViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<NotificationsViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new NotificationsViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsViewModel instance) {
    // Until this has run, reading any of the three lateinit properties throws
    // UninitializedPropertyAccessException, and onFirstViewAttach reads mDbService and
    // mConfigService straight away.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(NotificationsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(NotificationsViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  /**
   * A separate setter per field lets a single service be replaced without resolving the other
   * providers.
   */
  public static void injectMConfigService(NotificationsViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
