/*
 * Sets dbService, apiService and configService on a NotificationDetailsViewModel once it exists.
 * The constructor or create keeps the three providers. injectMembers takes one value from each, in
 * db, api, config order, and writes it through the matching static setter, so the view model must
 * not rely on these fields before injection has run.
 */
package uz.maroqand.asakamobile.ui.news.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that NotificationDetailsViewModel declares with @Inject after it is created.
 */
public final class NotificationDetailsViewModel_MembersInjector implements MembersInjector<NotificationDetailsViewModel> {
  /**
   * Stored unresolved; the DbService is only requested when injectMembers runs.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public NotificationDetailsViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<NotificationDetailsViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider) {
    return new NotificationDetailsViewModel_MembersInjector(dbServiceProvider, apiServiceProvider, configServiceProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsViewModel instance) {
    // Each call asks the providers again, so repeated injection reassigns all three fields.
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectDbService(NotificationDetailsViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  /**
   * Writes apiService directly, so this one field can be set without resolving the other
   * providers.
   */
  public static void injectApiService(NotificationDetailsViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(NotificationDetailsViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }
}
