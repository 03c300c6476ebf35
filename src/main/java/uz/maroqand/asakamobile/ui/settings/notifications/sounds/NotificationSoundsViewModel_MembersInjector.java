/*
 * Sets the service fields of a NotificationSoundsViewModel that already exists. The component
 * builds the injector through create, with one Provider per field. injectMembers takes a value
 * from each Provider at the time of the call and passes it to a static setter. The setter writes
 * the field directly, so the field can't be private.
 */
package uz.maroqand.asakamobile.ui.settings.notifications.sounds;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that NotificationSoundsViewModel declares with @Inject after it is created.
 */
public final class NotificationSoundsViewModel_MembersInjector implements MembersInjector<NotificationSoundsViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public NotificationSoundsViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<NotificationSoundsViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new NotificationSoundsViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(NotificationSoundsViewModel instance) {
    // Each call asks the providers again, API service before database service; a second call on
    // the same instance overwrites both fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(NotificationSoundsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(NotificationSoundsViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
